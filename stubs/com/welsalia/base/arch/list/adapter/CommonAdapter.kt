// Stand-in for the maker's framework (com.welsalia.base, not published): a list adapter that
// inflates one data-binding layout per row, sets the row's item as a binding variable and reports
// a tap on the row to its item-click listener.
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import clicks.AdapterItemClickListener
import clicks.ItemClickCallback

/**
 * [itemVariableId] is the BR id the row layout declares its item under; [listenerVariableId], when
 * not 0, one it takes the click listener under. [defaults] is kept as the callers pass it and not read.
 */
abstract class CommonAdapter<T : Any>(
    private val itemVariableId: Int,
    private val listenerVariableId: Int,
    defaults: Int,
    diffCallback: DiffUtil.ItemCallback<T>,
    private val itemClickListener: ItemClickCallback?,
    private val clickHandler: BaseAdapter.ClickHandler?
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(diffCallback), BaseAdapter {

    /** Rows whose item is declared as `bean` (BR id 1). */
    constructor(diffCallback: DiffUtil.ItemCallback<T>, itemClickListener: ItemClickCallback?) :
        this(1, 0, 0, diffCallback, itemClickListener, null)

    abstract fun getItemLayoutId(): Int

    override fun getItemClickListener(): ItemClickCallback? = itemClickListener

    override fun getClickHandler(): BaseAdapter.ClickHandler? = clickHandler

    public override fun getItem(position: Int): T = super.getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> =
        BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getItemLayoutId(), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(itemVariableId, item)
        if (listenerVariableId != 0) {
            holder.binding.setVariable(listenerVariableId, itemClickListener)
        }
        holder.binding.root.setOnClickListener(AdapterItemClickListener(this, holder, item))
        holder.binding.executePendingBindings()
    }
}
