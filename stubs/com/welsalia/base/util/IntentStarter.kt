// Stand-in for the maker's framework (com.welsalia.base, not published): starts an activity, or a
// fragment as a page of its own in FragmentContainerActivity, with the extras put on it (a started
// fragment gets them as its arguments).
package com.welsalia.base.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.FragmentContainerActivity
import java.io.Serializable

class IntentStarter private constructor(private val context: Context) {
    private val extras = Bundle()
    private var flags = 0

    constructor(fragment: Fragment) : this(fragment.requireContext())

    fun put(key: String, value: Serializable?) = apply { extras.putSerializable(key, value) }

    fun put(key: String, value: Boolean) = apply { extras.putBoolean(key, value) }

    fun putExtra(key: String, value: Any?) = when (value) {
        is Boolean -> put(key, value)
        else -> put(key, value as Serializable?)
    }

    fun setFlag(flag: Int) = apply { flags = flag }

    fun startActivity(activity: Class<*>) {
        val intent = Intent(context, activity).putExtras(extras).addFlags(flags)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun startFragment(fragment: Class<out Fragment>) {
        extras.putString(FragmentContainerActivity.EXTRA_FRAGMENT, fragment.name)
        startActivity(FragmentContainerActivity::class.java)
    }

    companion object {
        fun with(context: Context) = IntentStarter(context)
    }
}
