// Stand-in for the maker's framework (com.welsalia.base, not published): the root activity.
package com.welsalia.base.arch

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity()
