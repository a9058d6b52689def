/*
 * Shows the editor for one commemoration, whose view model Koin builds from the arguments that
 * launch fills with the record and a new-or-edit flag. onViewCreated seeds the view model's
 * LiveData with placeholders or from the record, binds them to the layout, fills the background
 * list, then derives the day-distance text. Edits live in that LiveData, which the layout observes
 * because the fragment is its lifecycle owner. refreshDistance reads date and isElapsed, so it
 * must run after they are set.
 */
package com.valtevio.fallsinloveeveryday.module.commemoration.create

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import com.valtevio.fallsinloveeveryday.util.DateFormats
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.util.IntentStarter
import com.bumptech.glide.Glide
import com.valtevio.fallsinloveeveryday.data.database.table.SuciData
import com.valtevio.fallsinloveeveryday.databinding.FragmentCreateItemBinding
import com.valtevio.fallsinloveeveryday.module.base.MYBaseFragment
import com.valtevio.fallsinloveeveryday.module.commemoration.CommemorationFragment
import com.valtevio.fallsinloveeveryday.util.RewardVideoHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class CreateItemFragment : MYBaseFragment<FragmentCreateItemBinding, CreateItemViewModel>() {

    /**
     * The Bundle parameter of CreateItemViewModel receives these arguments, so the keys written by
     * launch are the ones the view model reads.
     */
    override val viewModel by viewModel<CreateItemViewModel> { parametersOf(arguments) }
    private val mAdapter by lazy { CreateItemAdapter(ListHelper.getSimpleItemCallback(), BackgroundItemClickListener(this)) }

    /**
     * refreshDistance parses with java.time, which needs API 26, so this method carries the same
     * annotation.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.page = this
        binding.vm = viewModel
        binding.lifecycleOwner = this
        viewModel.apply {
            // A new record gets a placeholder title and date and keeps the view model defaults for
            // text colour, selected index and image path; refreshDistance treats the date
            // placeholder as no date.
            if (isNew) {
                title.value = "请输入"
                date.value = "请选择"
                isElapsed.value = true
            } else {
                title.value = suciData.title
                date.value = suciData.date
                isElapsed.value = suciData.startDate
                textColor.value = suciData.textColor
                selectedIndex.value = suciData.imgType
                imagePath.value = suciData.imgPath
            }
        }

        binding.recyclerView.also {
            it.adapter = mAdapter
            // Each value in colorList (1 to 5) becomes one list item.
            mAdapter.submitList(viewModel.colorList)
        }

        refreshDistance()

        RewardVideoHelper.showInterstitial(requireActivity(), "edit_commemoration_inter")

    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun refreshDistance() {
        if (viewModel.date.value.isNullOrEmpty() || viewModel.date.value == "请选择") {
            return
        }
        // These are set visible here because the today branch hides them, and a later call with
        // another date would otherwise leave them hidden.
        binding.distanceText1.visibility = View.VISIBLE
        binding.distanceText2.visibility = View.VISIBLE
        // Throws DateTimeParseException if the stored text does not match
        // DateFormats.dateFormatter().
        val dateStart = LocalDate.parse(viewModel.date.value!!, DateFormats.dateFormatter())
        val dateEnd = LocalDate.now()
        // Positive when the date is past: three days ago gives 3, while three days ahead gives -3
        // and shows 3 after "还有".
        var betweenDays = ChronoUnit.DAYS.between(dateStart, dateEnd)
        if (viewModel.isElapsed.value!!) {
            when {
                // 事件日期在当前日期之前
                betweenDays > 0 -> {
                    binding.distanceText1.text = "已经"
                    binding.distanceTime.text = betweenDays.toString()
                    binding.distanceText2.text = "天"
                }
                // 事件日期在当前日期之后
                betweenDays < 0 -> {
                    binding.distanceText1.text = "还有"
                    binding.distanceTime.text = (-betweenDays).toString()
                    binding.distanceText2.text = "天"
                }
                // 事件日期是今天
                else -> {
                    binding.distanceText1.visibility = View.GONE
                    binding.distanceTime.text = "今天"
                    binding.distanceText2.visibility = View.GONE
                }
            }
        } else {
            // As the list counts it: a day either side shows "today", ten days ago shows 10.
            when {
                // 事件日期在当前日期之前
                (betweenDays - 1) > 0 -> {
                    binding.distanceText1.text = "已经"
                    binding.distanceTime.text = betweenDays.toString()
                    binding.distanceText2.text = "天"
                }
                // 事件日期在当前日期之后
                (betweenDays + 1) < 0 -> {
                    binding.distanceText1.text = "还有"
                    binding.distanceTime.text = (-betweenDays).toString()
                    binding.distanceText2.text = "天"
                }
                // 事件日期是今天
                else -> {
                    binding.distanceText1.visibility = View.GONE
                    binding.distanceTime.text = "今天"
                    binding.distanceText2.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Views bound to textColor refresh through LiveData.
     */
    fun setTextColor(color: Int) {
        viewModel.textColor.value = color
    }

    /**
     * Keeps the chosen path in the view model and loads it into suciBg; because it uses binding,
     * it only works while the view exists.
     */
    val backgroundImageSetter: (String) -> Unit =
        { path: String ->
            viewModel.imagePath.value = path
            Glide.with(this).load(path).into(binding.suciBg)
        }

    companion object Navigator {

        const val DEFAULT_TYPE = 0

        /**
         * Keys written here must match those CreateItemViewModel reads; the fragment is opened
         * from the given CommemorationFragment.
         */
        fun launch(fragment: CommemorationFragment, bean: SuciData, isNew: Boolean) {
            val starter = IntentStarter(fragment)
            starter.put("commemoration_data", bean)
            starter.put("new_commemoration", isNew)
            starter.startFragment(CreateItemFragment::class.java)
        }
    }
}
