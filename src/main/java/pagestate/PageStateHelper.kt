/*
 * Shows loading, error or empty views over an activity's or fragment's content. A show call first
 * finds a container and context from the component, then removes any view carrying stateViewId.
 * For any state other than NORMAL, it reuses or inflates the matching layout, adds it, and then
 * sets its message, retry button and click blocking. One inflated view is cached per layout id, so
 * each state view is built once per helper. The Builder fixes every setting except the component
 * and the retry listener.
 */
package pagestate

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.welsalia.base.R
import com.welsalia.base.arch.BaseActivity
import com.welsalia.base.arch.PageState
import com.welsalia.base.arch.PageStateType
import logger.AppLogger

/**
 * page state helper.
 * @see FrameLayout
 * @see ConstraintLayout
 */
class PageStateHelper(val builder: Builder) {
    /**
     * This cache is keyed by layout resource id; the capacity of 3 fits the three state layouts.
     */
    val views = SparseArray<View>(3)

    /**
     * Every property except component and retryListener is a val with a fixed default, so callers
     * can't change it.
     */
    class Builder(
        val component: Any /* activity or fragment*/,
        onRetryClickListener: View.OnClickListener
    ) {

        /** 状态视图背景 */
        val backgroundRes: Int? = null

        /** 不允许点击视图以下的内容 */
        val clickable: Boolean = true

        /** 点击重试按钮 */
        val retryListener: View.OnClickListener = onRetryClickListener

        /** 加载中视图 */
        val loadingLayout: Int = R.layout.base_layout_loading

        /** 空数据视图 */
        val emptyLayout: Int = R.layout.base_layout_empty

        /** 加载失败视图 */
        val errorLayout: Int = R.layout.base_layout_error

        /** Activity 中放置状态视图的容器id */
        val containerId: Int = R.id.appPageStateContainer

        /** 此视图用于标识状态视图，以免添加多个视图 */
        val stateViewId: Int = R.id.state_view
    }

    /**
     * A null context only logs, and the page is left unchanged. A null container with a non-null
     * context fails the type checks and throws the RuntimeException.
     */
    fun showState(pageState: PageState) {
        val (container, context) = findContainerAndContext()
        when {
            context == null -> {
                AppLogger.log("Content is null")
                AppLogger.log("Can't find host")
            }
            container is FrameLayout || container is ConstraintLayout || container is RelativeLayout -> showState(
                container!!,
                context!!,
                pageState
            )
            else -> throw RuntimeException(
                "${builder.component::class.java.name}, Host layout must be FrameLayout or ConstraintLayout or RelativeLayout"
            )
        }
    }

    private fun showState(container: ViewGroup, context: Context, pageState: PageState) {
        // Removal comes first, so showing NORMAL clears whatever state view is present and adds
        // nothing.
        removeStateView(container)
        if (PageStateType.NORMAL == pageState.type) {
            return
        }
        // Any type other than LOADING or ERROR (NORMAL has already returned) falls back to the
        // empty layout.
        val stateLayout = when (pageState.type) {
            PageStateType.LOADING -> builder.loadingLayout
            PageStateType.ERROR -> builder.errorLayout
            else -> builder.emptyLayout
        }
        // For example, a second LOADING call finds the loading view cached under loadingLayout and
        // skips inflating.
        var stateView = views[stateLayout]
        if (stateView == null) {
            stateView = LayoutInflater.from(context).inflate(
                stateLayout,
                container,
                false
            )
            // All three state views get the same id, which is how removeStateView finds whichever
            // one is showing.
            stateView!!.id = builder.stateViewId
            // kept, so a state shown later without a message gets the layout's own text back
            stateView.findViewById<TextView>(R.id.state_view_msg)?.let { it.tag = it.text }
            views.put(stateLayout, stateView)
        }
        // a cached view may still sit in a container of an earlier page view
        (stateView.parent as? ViewGroup)?.removeView(stateView)
        // Because it is added as the last child, it draws over earlier children in a FrameLayout.
        container.addView(stateView)
        builder.backgroundRes?.let {
            stateView.setBackgroundResource(it)
        }

        val msgText: TextView? = stateView.findViewById(R.id.state_view_msg)
        // An explicit message wins over the throwable's message; with neither, the layout's
        // default text shows.
        val msg = pageState.message
            ?: pageState.throwable?.message
        if (msgText != null) {
            msgText.text = msg ?: msgText.tag as CharSequence?
        }

        // Only the error view gets the retry listener; a retry button in other layouts is left
        // alone.
        if (pageState.type == PageStateType.ERROR) {
            stateView.findViewById<View>(R.id.state_view_bt_retry)?.apply {
                this.setOnClickListener(builder.retryListener)
            }
        }

        // Setting a click listener makes the view clickable, so touches stop at it and don't reach
        // the content beneath.
        if (builder.clickable) {
            stateView.setOnClickListener(NoOpClickListener())
        }
    }

    /**
     * The view is looked up by the shared stateViewId; this is public so callers can clear a
     * container directly.
     */
    fun removeStateView(container: ViewGroup) {
        container.removeView(container.findViewById(builder.stateViewId))
    }

    /**
     * Only BaseActivity and Fragment components are resolved; anything else gives (null, null),
     * which showState logs.
     */
    private fun findContainerAndContext(): Pair<ViewGroup?, Context?> {
        val component = builder.component
        when (component) {
            is BaseActivity -> {
                return findWithActivity(component)
            }
            is Fragment -> {
                return findWithFragment(component)
            }
        }
        return Pair(null, null)
    }

    /**
     * The lookup order is appPageStateContainer, then appContent, then the fragment's root if it
     * is a ViewGroup. A fragment with no view yet, or none left, gives (null, null).
     * requireActivity throws if the fragment is not attached.
     */
    private fun findWithFragment(component: Fragment): Pair<ViewGroup?, Context?> {
        val fragmentView = component.view
        fragmentView?.let {
            val contentFrame: ViewGroup? = it.findViewById(R.id.appPageStateContainer) ?:
                    it.findViewById(R.id.appContent)
            val container: ViewGroup? = if (contentFrame == null) {
                if (it is ViewGroup) {
                    it
                } else {
                    null
                }
            } else {
                contentFrame
            }
            val context = component.requireActivity()
            return container to context
        }

        return null to null
    }

    /**
     * The lookup order is containerId, then appContent, then the platform content frame; the
     * activity itself serves as the context.
     */
    private fun findWithActivity(component: BaseActivity): Pair<ViewGroup?, Context?> {
        val contentFrame: ViewGroup? = component.findViewById(builder.containerId)
            ?: component.findViewById(R.id.appContent)
            ?: component.findViewById(android.R.id.content)
        return contentFrame to component
    }
}
