/*
 * On click, builds an OnPhotoPickedHandler and a PickImageAction that targets the Test/IMG folder
 * under the app's external files directory. It then asks PermissionHelper for read and write
 * external storage access.
 */
package com.valtevio.fallsinloveeveryday.module.hundred.detail

import android.view.View
import com.welsalia.permission.PermissionHelper
import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent
import com.valtevio.fallsinloveeveryday.databinding.DialogDetailEditBinding

// 点击后申请存储权限，再拉起选图。
class StoragePermissionClickListener(
    private val fragment: DetailPageFragment,
    private val event: LoveEvent,
    private val binding: DialogDetailEditBinding,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(it: View) {
        // 选图完成后的回调。
        val photoHandler = OnPhotoPickedHandler(fragment, event, binding, position)
        // 权限通过后执行的选图动作，图片存放在应用外部目录 Test/IMG 下。
        val pick = PickImageAction(
            fragment,
            fragment.requireActivity().getExternalFilesDir("Test/IMG"),
            photoHandler
        )
        // The two object callbacks fill the other callback slots (one does nothing, one answers
        // false); only the trailing lambda runs the image pick.
        PermissionHelper.request(
            fragment.requireActivity(),
            listOf(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ),
            NoOpUnitCallback,
            FalseCallback
        ) { pick() }
    }
}
