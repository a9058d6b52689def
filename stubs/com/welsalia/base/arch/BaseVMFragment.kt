// Stand-in for the maker's framework (com.welsalia.base, not published): a fragment that inflates
// the binding named by its type argument and hands over to initView once the view exists.
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welsalia.base.util.BindingInflater

abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    abstract val viewModel: VM

    private var _binding: VB? = null

    val binding: VB get() = _binding ?: throw IllegalStateException("binding read before onCreateView")

    // the same binding, under the names the pages read it by
    val mViewBinding: VB get() = binding
    fun getViewBinding(): VB = binding
    fun requireBinding(): VB = binding

    /** Whether the fragment instance is kept across a configuration change. */
    open fun shouldRetainState(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        retainInstance = shouldRetainState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BindingInflater.inflate(this, inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    /** Leaves the page: the host activity's back handling, which finishes a page started on its own. */
    fun navigateBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    fun closePage() = navigateBack()
}
