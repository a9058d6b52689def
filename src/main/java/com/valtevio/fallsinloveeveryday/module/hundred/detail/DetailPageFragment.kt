/*
 * Shows one type's love events as a swipeable banner of cards, with the type and the starting card
 * taken from the fragment arguments through DetailPageViewModel. initView binds the page and view
 * model to the layout, picks the header image by type, and observes the event list. Each emission
 * recounts the totals, refills the banner list newest-first, sets a new adapter and jumps to the
 * stored index. checkIn writes a check-in through the view model.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import com.valtevio.fallsinloveeveryday.databinding.FragmentDetailPageBinding
import com.valtevio.fallsinloveeveryday.databinding.ItemDetailBanner1Binding
import com.valtevio.fallsinloveeveryday.module.base.MYBaseFragment
import com.valtevio.fallsinloveeveryday.util.RewardVideoHelper
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import toast.ToastUtils

class DetailPageFragment : MYBaseFragment<FragmentDetailPageBinding, DetailPageViewModel>() {
    class BannerViewHolder(val binding: ItemDetailBanner1Binding) : RecyclerView.ViewHolder(binding.root)
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        requireBinding().page = this@DetailPageFragment
        requireBinding().vm = viewModel
        requireBinding().lifecycleOwner = this
        // --- 1. 设置UI基础 ---
        requireBinding().topBg.setImageResource(when (viewModel.transferType) {
            2 -> R.mipmap.bg_of_event_day_of_anniversary
            3 -> R.mipmap.bg_of_event_day_of_arrival
            else -> R.mipmap.bg_of_event_day_of_countdown
        })
        viewModel.events.observe(this) { events ->
            viewModel.totalCount.value = events.size
            val checkedEvent = events.filter { it.state }
            viewModel.checkedCount.value = checkedEvent.size
            viewModel.bannerData.clear()
            // The banner shows the list reversed, so for events [A, B, C] page 0 is C; banner
            // positions and transferIndex refer to this reversed order.
            viewModel.bannerData.addAll(events.reversed())
            @Suppress("UNCHECKED_CAST")
            val banner = requireBinding().banner as Banner<LoveEvent, BannerAdapter<LoveEvent, BannerViewHolder>>
            banner.addBannerLifecycleObserver(this@DetailPageFragment)
            banner.setBannerGalleryMZ(44,0.85f)
            banner.isAutoLoop(false)
            // Every emission sets a new adapter over the same bannerData list, so the cards follow
            // the latest refill.
            banner.setAdapter(object : BannerAdapter<LoveEvent, BannerViewHolder>(viewModel.bannerData) {

                override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
                    val dataBinding = DataBindingUtil.inflate<ItemDetailBanner1Binding>(
                        LayoutInflater.from(banner.context),
                        R.layout.item_detail_banner1,
                        parent,
                        false
                    )
                    return BannerViewHolder(dataBinding)
                }

                override fun onBindView(holder: BannerViewHolder, data: LoveEvent, position: Int, pageSize: Int) {
                    holder.binding.bean = data
                    val editButton = holder.itemView.findViewById<FrameLayout>(R.id.fl_btn_edit_of_detail_page)
                    val historyButton = holder.itemView.findViewById<ImageView>(R.id.iv_btn_history_of_detail_page)
                    val checkButton = holder.itemView.findViewById<TextView>(R.id.tv_btn_check_of_item_detail_page)
                    // Each listener receives the card's banner position and its event, together
                    // with this fragment.
                    editButton.setOnClickListener(OpenEditDialogClickListener(position,data,this@DetailPageFragment))
                    historyButton.setOnClickListener(OpenDeleteDialogClickListener(position,data,this@DetailPageFragment))
                    checkButton.setOnClickListener(RunEventClickListener(position,data,this@DetailPageFragment))

                }
            })
            // Jumps without animation to transferIndex on every emission; at first this is the
            // transfer_index argument.
            banner.setCurrentItem(viewModel.transferIndex,false)

        }
        RewardVideoHelper.showInterstitial(requireActivity(),"detail_event_inter")
    }

    /**
     * The fragment arguments go to Koin as the Bundle that the view model reads its type and index
     * from.
     */
    override val viewModel by viewModel<DetailPageViewModel> {
        parametersOf(arguments)
    }

    fun checkIn(position: Int,bean: LoveEvent){
        // An event that is already checked only shows a tip, and nothing is written.
        if (bean.state){
           ToastUtils.showTip(this, "已打卡")
        }else{
            viewModel.launchTask {
                viewModel.checkInEvent(bean)
            }.onSuccess {
                // 列表刷新后停留在刚打卡的条目
                viewModel.transferIndex = position
            }
        }
    }

}
