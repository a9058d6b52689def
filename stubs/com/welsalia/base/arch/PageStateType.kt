// Stand-in for the maker's framework (com.welsalia.base, not published).
package com.welsalia.base.arch

enum class PageStateType { NORMAL, LOADING, EMPTY, ERROR }
