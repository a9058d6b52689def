/*
 * Binds each SuciData row to a day count relative to today, shown as elapsed days, remaining days,
 * or 今天. The parent bind runs first and sets the item on the row's bean variable. onBindViewHolder
 * then fills the three distance views. The diff callback and click listener are passed straight
 * through to the parent adapter.
 */
package com.valtevio.fallsinloveeveryday.module.commemoration

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import com.valtevio.fallsinloveeveryday.util.DateFormats
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.valtevio.fallsinloveeveryday.BR
import com.valtevio.fallsinloveeveryday.R
import com.valtevio.fallsinloveeveryday.data.database.table.SuciData
import com.valtevio.fallsinloveeveryday.databinding.ItemSuciBinding
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class CommemorationAdapter(
    val owner: CommemorationFragment,
    callback: DiffUtil.ItemCallback<SuciData>,
    listener: ItemClickListener
) : CommonAdapter<SuciData>(BR.bean, 0, 476, callback, listener, null) {
    /**
     * Requires API 26 because the day count uses java.time.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemSuciBinding
        val bean = getItem(position)

        // bean.date must match DateFormats.dateFormatter(); otherwise parse throws
        // DateTimeParseException and the bind fails.
        val inputDate: LocalDate =
            LocalDate.parse(bean.date, DateFormats.dateFormatter())
        val currentDate: LocalDate = LocalDate.now()
        // Positive when the date is in the past: a date 3 days ago gives 3, and one 3 days ahead
        // gives -3.
        val daysBetween: Long = ChronoUnit.DAYS.between(inputDate, currentDate)

        // 复用的ViewHolder可能已被隐藏
        binding.distanceText1.visibility = View.VISIBLE
        binding.distanceText2.visibility = View.VISIBLE

        // With startDate set, any nonzero difference is shown as a count, and only the same day
        // shows 今天.
        if (bean.startDate){
            if (daysBetween > 0){
                //过去的 startDate true
                binding.distanceText1.text = "已经"
                binding.distanceTime.text = "${daysBetween}"
                binding.distanceText2.text = "天"
            }else if (daysBetween < 0){
                //未来的 startDate true
                binding.distanceText1.text = "还有"
                binding.distanceTime.text = "${-daysBetween}"
                binding.distanceText2.text = "天"
            }else{
                binding.distanceText1.visibility = View.GONE
                binding.distanceTime.text = "今天"
                binding.distanceText2.visibility = View.GONE
            }

        }else{
            // Without startDate, a difference of one day either way also falls into the 今天 branch.
            // For example, daysBetween of 1 gives 0 here, so only 2 or more reads as elapsed and
            // only -2 or less as remaining.
            if ((daysBetween - 1) >0){
                //过去的 startDate false
                binding.distanceText1.text = "已经"
                binding.distanceTime.text = "${daysBetween}"
                binding.distanceText2.text = "天"
            }else if ((daysBetween + 1) < 0){
                //未来的 startDate false
                binding.distanceText1.text = "还有"
                binding.distanceTime.text = "${-daysBetween}"
                binding.distanceText2.text = "天"
            }else{
                binding.distanceText1.visibility = View.GONE
                binding.distanceTime.text = "今天"
                binding.distanceText2.visibility = View.GONE
            }
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_suci
    }
}
