/*
 * The box builds its own rows in code: a preview row above, then voice, text, picture and send.
 * The pictures live in the images list, which the album result extends and sending clears. A voice
 * record is tied to the recorder and recordFile pair, which a press sets and the release clears.
 * sendText and sendRecord do nothing here, so a subclass supplies them.
 */
package com.taltevo.android.vendor.modual.communityforum.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.taltevo.android.R
import com.taltevo.android.gallery.ImageChooserActivity
import com.taltevo.android.gallery.module.Image
import com.taltevo.android.imageloader.RequestManager
import java.io.File

/**
 * The comment box under a post: the text, the pictures going with it (shown while the box is open), the voice
 * button that records while it is held, the picture button that opens the album, and the send button. What sending
 * a text or a recorded voice does is up to the page that uses it; the page launches the album through albumLauncher
 * and hands its result to onAlbumResult.
 */
open class ForumInputView(context: Context) : LinearLayout(context) {
    /**
     * Protected so that a subclass's sendText can read the text.
     */
    protected val mEtContent: EditText = EditText(context)
    private val previewLayout = LinearLayout(context)
    /**
     * Album results append to this list; sending clears it.
     */
    val images = ArrayList<Image>()
    /**
     * Not read or written in this class.
     */
    var isExpandBottom = false
    /**
     * While this is null, the picture button does nothing.
     */
    var albumLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Both are set together once a recording has started; a null recorder means nothing is
     * recording.
     */
    private var recorder: MediaRecorder? = null
    private var recordFile: File? = null

    val editText: EditText
        get() = mEtContent

    val textContent: String
        get() = mEtContent.text.toString()

    init {
        orientation = VERTICAL
        previewLayout.visibility = View.GONE
        addView(previewLayout)
        val row = LinearLayout(context)
        val voice = Button(context)
        voice.id = R.id.btn_voice
        voice.setText(R.string.forum_comment_voice)
        voice.setOnTouchListener { _, event -> onVoiceTouch(event) }
        row.addView(voice)
        mEtContent.hint = context.getString(R.string.write_comment_hint)
        // Keeps the box to a single line of text.
        mEtContent.maxLines = 1
        // A width of 0 with weight 1 gives the text box whatever room the buttons leave.
        row.addView(mEtContent, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        val picture = Button(context)
        picture.id = R.id.btn_picture
        picture.setText(R.string.picture_album)
        picture.setOnClickListener {
            // From API 33, pictures are read under READ_MEDIA_IMAGES instead of
            // READ_EXTERNAL_STORAGE.
            val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
            if (permitted(permission)) {
                albumLauncher?.launch(Intent(context, ImageChooserActivity::class.java))
            }
        }
        row.addView(picture)
        val send = Button(context)
        send.id = R.id.btn_send
        send.setText(R.string.forum_comment_send)
        send.setOnClickListener {
            // What was sent has been handed on: the box starts the next comment empty.
            sendText()
            // Puts the usual hint back.
            clearTextContent(context.getString(R.string.write_comment_hint))
            clearPreviewImg()
        }
        row.addView(send)
        addView(row)
    }

    /**
     * Called with the record's path and its length in whole seconds.
     */
    open fun sendRecord(path: String, len: Int) {
    }

    open fun sendText() {
    }

    /** Asks for the permission where it isn't granted yet; the user tries again once it is. */
    private fun permitted(permission: String): Boolean {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        // The cast requires the view to be made with an Activity context. The request code is 0,
        // and no answer is listened for here.
        ActivityCompat.requestPermissions(context as Activity, arrayOf(permission), 0)
        return false
    }

    /** Records into the app's cache while the voice button is held; on release a record of a second or more is sent. */
    private fun onVoiceTouch(event: MotionEvent): Boolean {
        // A press without the permission asks for it and records nothing. The release that follows
        // then finds no recorder.
        if (event.action == MotionEvent.ACTION_DOWN && permitted(Manifest.permission.RECORD_AUDIO)) {
            val file = File.createTempFile("record", ".amr", context.cacheDir)
            val recorder = MediaRecorder()
            try {
                // MediaRecorder needs this order: source, format, encoder, file, prepare, start.
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                recorder.setOutputFile(file.path)
                recorder.prepare()
                recorder.start()
            } catch (e: Exception) {
                // The microphone is busy or the recorder could not be prepared: nothing is recorded.
                recorder.release()
                file.delete()
                return true
            }
            this.recorder = recorder
            recordFile = file
        } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            // A release without a running recording is still consumed.
            val recorder = recorder ?: return true
            val file = recordFile!!
            // Cleared before stopping, so a second release or cancel finds nothing to stop.
            this.recorder = null
            // Whole seconds between press and release, rounded down. For example, 1900 ms gives 1
            // and 800 ms gives 0, and a 0 record is deleted.
            var seconds = ((event.eventTime - event.downTime) / 1000).toInt()
            try {
                recorder.stop()
            } catch (e: RuntimeException) {
                // Stopped before anything was recorded.
                seconds = 0
            }
            recorder.release()
            if (seconds > 0) sendRecord(file.path, seconds) else file.delete()
        }
        // Every touch is consumed, so the button keeps getting the events up to the release.
        return true
    }

    /** The album's result, handed on by the page: the picked pictures go with the comment and show. */
    @Suppress("UNCHECKED_CAST")
    fun onAlbumResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            // Appends to the pictures picked earlier rather than replacing them.
            images.addAll(result.data!!.getSerializableExtra(ImageChooserActivity.EXTRA_IMAGES) as ArrayList<Image>)
            showPreviewImg()
        }
    }

    fun showPreviewImg() {
        // The preview is rebuilt from the whole list each time, with 120 × 120 pixel thumbnails.
        previewLayout.removeAllViews()
        for (image in images) {
            val view = ImageView(context)
            RequestManager.applyPortrait(view, image.urlPath)
            previewLayout.addView(view, LayoutParams(120, 120))
        }
        // Hidden when the list is empty.
        previewLayout.visibility = if (images.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Only hides the row; the pictures stay in the list.
     */
    fun hidePreviewImg() {
        previewLayout.visibility = View.GONE
    }

    fun clearTextContent(hint: String) {
        mEtContent.setText("")
        mEtContent.hint = hint
    }

    fun clearPreviewImg() {
        images.clear()
        previewLayout.removeAllViews()
        previewLayout.visibility = View.GONE
    }
}
