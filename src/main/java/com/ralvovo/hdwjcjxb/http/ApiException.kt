/*
 * Carries the server's code and message when a response reports failure.
 */
package com.ralvovo.hdwjcjxb.http

class ApiException(var code: Int, override var message: String) : RuntimeException(){

}
