/*
 * Lets a user add images from an album or the camera, shows them in a grid and uploads each one
 * that is not yet uploaded. Attachments live in a LinkedHashMap keyed by random ints, handed to
 * the grid container in createView; each upload request takes its grid key as its id, so the
 * completion and failure callbacks can update or drop the right entry. A volatile counter tracks
 * outstanding requests: progress shows as requests start, and hides with a grid refresh when the
 * count returns to zero. createView must run before the other methods, since it inflates the
 * binding and registers with EventBus, which onDestroy undoes.
 */
package com.taltevo.android.sdk.widget.upload

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.LinearLayout

import androidx.activity.result.contract.ActivityResultContracts

import com.taltevo.android.R
import com.taltevo.android.app.StringFog
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.databinding.LayoutImageUploadViewBinding
import com.taltevo.android.gallery.ImageChooserActivity
import com.taltevo.android.gallery.event.DeleteImageEvent
import com.taltevo.android.gallery.module.Image
import com.taltevo.android.sdk.widget.GridImageContainer
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.dialog.BottomDialog
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem
import com.taltevo.android.sdk.zlcamera.ZlCameraActivity
import com.taltevo.android.tools.AttachmentUtils
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.volley.vendor.UploadRequest
import com.taltevo.android.volley.vendor.UploadRestCallback
import com.taltevo.android.volley.vendor.response.UploadRestResponse
import com.taltevo.customsp.rest.forum.AttachmentDTO
import com.taltevo.customsp.rest.forum.PostContentType

import java.util.UUID

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description 图片上传
 */
class ImageUploadView : BaseUploadView, GridImageContainer.OnImageKeeperChanged, UploadRestCallback {

    private lateinit var binding: LayoutImageUploadViewBinding
    private var bottomDialog: BottomDialog? = null

    /**上传中的数量，多个数量上传请求并发时有影响**/
    @Volatile
    private var uploadingCount = 0

    /**
     * Upper limit on images, used by the count label, the camera and chooser guards, and the
     * remaining-count extra sent to the chooser.
     */
    private var maxCount = 9
        set(value) {
            field = value
        }
    /**
     * Passed to the chooser activity as an extra; it is not checked here.
     */
    var maxSize: Int = 5 * 1024 * 1024//附件限制大小5M，单位Byte

    /** 上传失败/成功 删除标记*/
    private var attachments = LinkedHashMap<Int, AttachmentDTO>()
    /**
     * Identifies this instance in DeleteImageEvent, so only events carrying the same flag alter
     * this view's attachments.
     */
    private var deleteFlag: Int = hashCode()

    constructor(activity: BaseFragmentActivity, group: ViewGroup) : super(activity, group)

    constructor(fragment: BaseFragment, group: ViewGroup) : super(fragment, group)

    /**
     * Sizes the add button as one cell of a four-column grid, then binds the shared map and wires
     * the button. Example: display width 1080, margins 16+16, padding 16 each side, dp4 = 12 gives
     * width 1080 - 32 - 16 = 1032 and itemWidth (1032 - 16 - 36) / 4 = 245.
     */
    override fun createView(): View {
        binding = LayoutImageUploadViewBinding.inflate(LayoutInflater.from(context), parent, false)
        val layoutParams = binding.root.layoutParams as? ViewGroup.MarginLayoutParams
        val horizontalMargin = if (layoutParams != null) {
            layoutParams.leftMargin + layoutParams.rightMargin
        } else 0
        //按宫格布局
        val dp16 = horizontalMargin
        val displayWidth = DensityUtils.displayWidth(context) - dp16
        val width = displayWidth - binding.root.paddingLeft
        val dp4 = DensityUtils.dp2px(context, 4f)
        val itemWidth = (width - binding.root.paddingRight - dp4 * 3) / 4 //一排4列
        binding.mediaTypeChooser.layoutParams = LinearLayout.LayoutParams(itemWidth, itemWidth)

        binding.imageShowcase.setImageMap(attachments, this@ImageUploadView)
        updateCountText()
        // The check avoids registering twice if createView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.mediaTypeChooser.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(view: View?) {
                binding.tvTitle.requestFocus()
                onImageKeeperAddClicked()
            }
        })
        return binding.root
    }

    /**
     * 重新设置附件列表
     */
    fun setImageValues(dtoList: List<AttachmentDTO>?) {
        // Replaces everything with the given list under fresh random keys; a null list leaves the
        // grid empty.
        attachments.clear()
        if (dtoList != null) {
            dtoList.forEach {
                val random = UUID.randomUUID().hashCode()
                attachments[random] = it
            }
        }
        refreshImages()
    }

    /**
     * Adds the picked images, then starts one upload request for every attachment in the grid that
     * isUploaded rejects, including any added earlier that are still not uploaded.
     */
    fun addImages(images: ArrayList<Image>?) {
        if (images == null || images.size == 0) {//空数据处理
            return
        }
        for (i in images.indices) {
            val image = images[i]
            val randomKey = UUID.randomUUID().hashCode()
            val attachmentDTO = toAttachment(image)
            attachments[randomKey] = attachmentDTO
        }

        // Reset so the counter equals the number of requests issued below; each callback
        // decrements it once.
        synchronized(this@ImageUploadView) {
            uploadingCount = 0
        }
        //附件集合
        val realImageMap = binding.imageShowcase.realImageMap
        val needUploadMap = LinkedHashMap<Int, AttachmentDTO?>()//待上传附件集合
        for ((key, value) in realImageMap) {
            if (!isUploaded(value!!)) {
                needUploadMap[key] = value
            }
        }
        for ((key, value) in needUploadMap) {
            synchronized(this@ImageUploadView) {
                uploadingCount++
            }
            activity?.showProgress(context.getString(R.string.uploading_1))
            fragment?.showProgress(context.getString(R.string.uploading_1))
            val uploadRequest = UploadRequest(context, value!!.contentUri, this)
            uploadRequest.isNeedCompress = AttachmentUtils.isNeedCompress(value)
            // The callbacks look up attachments by this id, so it must be the same key the entry
            // has in the map.
            uploadRequest.id = key!!
            uploadRequest.call()
        }
    }

    override fun onImageKeeperChanged() {
        refreshImages()
    }

    /**
     * Network paths go to contentUrl with the image's uri as contentUri; any other path goes to
     * contentUri. A null image yields an attachment with only the content type set.
     */
    fun toAttachment(image: Image?): AttachmentDTO {
        val attachmentDTO = AttachmentDTO()
        if (image != null) {
            val urlPath = image.urlPath
            val isHttp = URLUtil.isNetworkUrl(urlPath)
            val fileName = image.fileName
            if (isHttp) {
                attachmentDTO.contentUrl = urlPath
                attachmentDTO.contentUri = image.uri
            } else {
                attachmentDTO.contentUri = urlPath
            }
            attachmentDTO.fileName = fileName
            AttachmentUtils.setNeedCompress(attachmentDTO, image.needCompress)
        }
        attachmentDTO.contentType = PostContentType.IMAGE.code
        return attachmentDTO
    }

    fun getImageCount(): Int {
        return binding.imageShowcase.realMapSize
    }

    /**
     * True only when contentUri contains the decoded marker; a null contentUri gives false.
     * onUploadComplete replaces contentUri with the server's uri, which is what can make this
     * true.
     */
    fun isUploaded(attachmentDTO: AttachmentDTO): Boolean {
        attachmentDTO?.let {
            return attachmentDTO.contentUri?.contains(StringFog.decrypt("OQZVY0Y=")) ?: false
        }
        return false
    }

    /**
     * Redraws the grid, gives each of the first size children a preview touch listener that knows
     * its index, and shows the add button only while the grid is empty. The grid must therefore
     * hold at least as many children as there are map values.
     */
    fun refreshImages() {
        binding.imageShowcase.notifyImageChanged()
        updateCountText()

        val values: Collection<AttachmentDTO?> = binding.imageShowcase.realImageMap.values
        val entities: MutableList<AttachmentDTO?> = ArrayList(values)
        //预览
        if (entities.size > 0) {
            val size = entities.size
            if (size > 0) {
                var i = 0
                do {
                    val child = binding.imageShowcase.getChildAt(i)
                    val previewImage: View =
                        child.findViewById<View>(R.id.preview)!!
                    previewImage.setOnTouchListener(
                        PreviewTouchListener(
                            this,
                            child,
                            i
                        )
                    )
                } while (++i < size)
            }
        }

        binding.imageShowcase.visibility = View.VISIBLE
        binding.mediaTypeChooser.visibility = View.GONE
        if (getImageCount() == 0) {
            binding.imageShowcase.visibility = View.GONE
            binding.mediaTypeChooser.visibility = View.VISIBLE
        }
        // Lets the owner react to any change of the list.
        callback?.onChangeList()
    }

    fun updateCountText() {
        binding.tvCountLimit.setText(
            context.getString(
                R.string.form_count_limit,
                getImageCount(),
                maxCount
            )
        )
    }

    /**
     * Returns only uploaded attachments, so pending ones are left out; a null value in the map
     * would throw here.
     */
    fun getImageValues(): List<AttachmentDTO?> {
        val dtoList: List<AttachmentDTO?> = binding.imageShowcase.realImageMap.values.toList()
        val retList: MutableList<AttachmentDTO?> = ArrayList()
        //只返回上传好的数据
        dtoList.forEach {
            if (isUploaded(it!!)) {
                retList.add(it)
            }
        }
        return retList
    }

    /**
     * Opens the camera only below maxCount. If no activity can handle the intent, the user gets a
     * toast instead.
     */
    fun openCamera() {
        val imageCount = getImageCount()
        if (imageCount < maxCount) {
            try {
                val intent = Intent()
                intent.setClass(context, ZlCameraActivity::class.java)
                cameraLauncher?.launch(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                ToastManager.show(context, R.string.no_camera_apps)
            }
        } else {
            ToastManager.showToastShort(
                context,
                context.getString(R.string.forum_attach_picture_num, maxCount)
            )
        }
    }

    /**
     * Sends the remaining room as an extra, so with maxCount 9 and 3 images the chooser receives
     * 6.
     */
    fun openImageChooser() {
        val imageCount = getImageCount()
        if (imageCount < maxCount) {
            val intent = Intent()
            intent.setClass(context, ImageChooserActivity::class.java)
            intent.putExtra(StringFog.decrypt("MxgIExsLKwAKPx0xNAAC"), maxCount - imageCount)
            intent.putExtra(StringFog.decrypt("MxgIExoHIBAwIAADMwE="), maxSize)
            chooserLauncher?.launch(intent)
        } else {
            ToastManager.showToastShort(
                context,
                context.getString(R.string.forum_attach_picture_num, maxCount)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in createView.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageDeleteEvent(event: DeleteImageEvent) {
        // The initialization check skips events that arrive before createView has inflated the
        // binding, since refreshImages needs it.
        if (event.deleteFlag == this@ImageUploadView.deleteFlag && ::binding.isInitialized) {
            // Replaces all attachments with the event's image list under new keys rather than
            // removing single entries.
            attachments.clear()
            event.images?.let { imgs ->
                imgs.toList().forEach { image ->
                    val random = UUID.randomUUID().hashCode()
                    attachments[random] = toAttachment(image)
                }
            }
            refreshImages()
        }
    }

    /**
     * The four launchers are registered as the object is built; each pairs a result contract with
     * a callback object holding this view.
     */
    val chooserLauncher =
        registerLauncher(
            ActivityResultContracts.StartActivityForResult(),
            AlbumResultCallback(this@ImageUploadView)
        )

    val cameraPermissionLauncher =
        registerLauncher(
            ActivityResultContracts.RequestMultiplePermissions(),
            CameraPermissionCallback(this@ImageUploadView)
        )
    val cameraLauncher =
        registerLauncher(
            ActivityResultContracts.StartActivityForResult(),
            CameraResultCallback(this@ImageUploadView)
        )

    val chooserPermissionLauncher =
        registerLauncher(
            ActivityResultContracts.RequestMultiplePermissions(),
            AlbumPermissionCallback(this@ImageUploadView)
        )

    /**
     * Builds the two-item sheet once (id 1 album, id 0 camera) and reuses it on later clicks.
     */
    override fun onImageKeeperAddClicked() {
        if (bottomDialog == null) {
            val itemList: MutableList<BottomDialogItem?> = ArrayList()
            itemList.add(BottomDialogItem(1, R.string.picture_album))
            itemList.add(BottomDialogItem(0, R.string.picture_camera))
            bottomDialog = BottomDialog(context, itemList, BottomDialogClickListener(this))
        }
        bottomDialog!!.show()
    }

    override fun onUploadComplete(request: UploadRequest, response: UploadRestResponse?) {
        // A missing response body counts as a failure, and the entry is dropped from the map.
        if (response?.response == null) {
            //移除失败
            attachments.remove(request.id)
        } else {
            val imgAt = attachments[request.id]
            imgAt?.let {
                it.setContentType(PostContentType.IMAGE.code)
                // Copying the server's url and uri onto the entry is what lets isUploaded and
                // getImageValues accept it afterwards.
                it.contentUrl = response.response?.url
                it.contentUri = response.response?.uri
            }
        }

        // Only the last finishing request hides progress and refreshes, so the grid redraws once
        // per batch.
        synchronized(this@ImageUploadView) {
            uploadingCount--
            if (uploadingCount == 0) {
                activity?.hideProgress()
                fragment?.hideProgress()
                refreshImages()
            }
        }
    }

    /**
     * A failed upload removes the image from the map, and the same counting then decides when to
     * hide progress.
     */
    override fun onUploadFailed(request: UploadRequest, message: String?) {
        //移除失败
        attachments.remove(request.id)

        synchronized(this@ImageUploadView) {
            uploadingCount--
            if (uploadingCount == 0) {
                activity?.hideProgress()
                fragment?.hideProgress()
                refreshImages()
            }
        }
    }

    companion object
}
