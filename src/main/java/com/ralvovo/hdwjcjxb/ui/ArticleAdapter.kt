/*
 * Binds each ArticleBean to a recycle_item_article row: BaseQuickAdapter calls convert per item,
 * which shows the title and author.
 */
package com.ralvovo.hdwjcjxb.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvovo.hdwjcjxb.ArticleBean
import com.ralvovo.hdwjcjxb.R

class ArticleAdapter : BaseQuickAdapter<ArticleBean, BaseViewHolder>(R.layout.recycle_item_article) {
    override fun convert(holder: BaseViewHolder, item: ArticleBean) {
        holder.apply {
            setText(R.id.tv_msg_title, item.title)
            setText(R.id.tv_msg, item.author)
        }
    }
}
