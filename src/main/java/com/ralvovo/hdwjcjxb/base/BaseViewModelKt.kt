package com.ralvovo.hdwjcjxb.base
