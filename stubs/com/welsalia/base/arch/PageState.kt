// Stand-in for the maker's framework (com.welsalia.base, not published): the state a page shows.
package com.welsalia.base.arch

data class PageState(
    val type: PageStateType,
    val message: String? = null,
    val throwable: Throwable? = null
)
