// Stand-in for the maker's framework (com.welsalia.base, not published): the activity a fragment
// started through IntentStarter is shown in, with the intent's extras as its arguments.
package com.welsalia.base.arch

import android.os.Bundle

class FragmentContainerActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val name = intent.getStringExtra(EXTRA_FRAGMENT)!!
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        const val EXTRA_FRAGMENT = "com.welsalia.base.fragment"
    }
}
