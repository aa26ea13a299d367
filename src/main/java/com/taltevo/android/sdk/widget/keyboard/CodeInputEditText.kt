/*
 * Draws a fixed number of code-entry boxes on this EditText's canvas in place of its normal text,
 * since onDraw never calls super, and shows each typed character either as centred text or as a
 * filled dot. The constructor reads sizes, colours, box count and mode from styleable attributes.
 * It then caps input length at the box count, hides the cursor and turns off long-press and
 * selection. A touch listener consumes every touch and, on ACTION_DOWN, asks callback to show a
 * keyboard. A TextWatcher reports the code to inputCodeCompleteListener when its length equals the
 * box count.
 */
package com.taltevo.android.sdk.widget.keyboard

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.taltevo.android.sdk.widget.R
import com.taltevo.android.utils.DensityUtils

/**
 * 自定义EditText
 */
@SuppressLint("ClickableViewAccessibility")
class CodeInputEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    /**
     * Gets the whole code from afterTextChanged each time the text length becomes exactly
     * passwordNumber; while it is null, nothing is reported.
     */
    var inputCodeCompleteListener: InputCodeCompleteListener? = null

    /**
     * Called on every ACTION_DOWN; because the touch listener consumes the event, this is the only
     * thing a touch does.
     */
    var callback: Callback? = null

    /**
     * One scratch rectangle for every box bound in onDraw; each use sets all four edges first, so
     * no value carries over between boxes or frames.
     */
    private val contentRect: RectF = RectF()

    // 边框线大小
    private var strokeLineSize = 1 // 1pixel

    // 密码半径
    private var passwordRadius = DensityUtils.dp2px(context, 4)

    // 密码大小
    private var plaintextSize = 40

    // 画笔
    private val fillPaint: Paint = Paint()
    /**
     * Borders and dividers only; fillPaint is shared by the background, plaintext and dots, so
     * onDraw resets its colour and style before each use.
     */
    private val strokePaint: Paint = Paint()

    // 背景圆角
    private var bgCorner = 0

    // 密码间距
    private var passwordItemSpace = 0

    /**
     * Public, but onDraw overwrites it on every frame when widthEqually is true, so a value set
     * from outside only lasts while widthEqually is false.
     */
    var passwordItemWidth = DensityUtils.dp2px(context, 30)

    // 密码个数
    private var passwordNumber = 6

    // 默认背景色
    var bgColor = 0

    // 默认边框线颜色
    var strokeLineColor = 0

    // 默认密码颜色
    var passwordColor = 0

    // 默认明文颜色
    var plaintextColor = 0

    // 设置是否明文显示
    var isPlaintext = false


    companion object {
        // ZERO
        const val ZERO = 0;
    }


    // 等分宽度
    var widthEqually = false

    /**
     * content可绘制的宽高
     *
     * @param canvas
     */
    override fun onDraw(canvas: Canvas) {
        if (widthEqually) {
            // Integer division splits the width left after the stroke and gaps. For example, width
            // 361, stroke 1, 6 boxes and spacing 10 give (361-1-50)/6 = 51, and the remainder
            // pixels stay unused.
            passwordItemWidth = (width - strokeLineSize - (passwordNumber - 1) * passwordItemSpace) / passwordNumber
        }
        if (canvas == null) {
            return
        }
        // 背景画笔
        fillPaint.let {
            it.color = bgColor
            it.style = Paint.Style.FILL
            it.strokeWidth = strokeLineSize.toFloat()
        }
        // 边框画笔
        strokePaint.let {
            it.color = strokeLineColor
            it.style = Paint.Style.STROKE
            it.strokeWidth = strokeLineSize.toFloat()
        }

        // 绘制背景及边框
        if (passwordItemSpace == ZERO && bgCorner > 0) {
            // With no gaps and rounded corners, one rounded rectangle spans all boxes and divider
            // lines split it; any other case draws each box as its own rectangle.
            contentRect.apply {
                top = strokeLineSize / 2f
                left = strokeLineSize / 2f
                // The right edge is width times count with no stroke offset; with 6 boxes of 51 it
                // is 306.
                right = passwordItemWidth * passwordNumber.toFloat()
                bottom = height - strokeLineSize / 2f
            }
            canvas.drawRoundRect(contentRect, bgCorner.toFloat(), bgCorner.toFloat(), fillPaint)
            canvas.drawRoundRect(contentRect, bgCorner.toFloat(), bgCorner.toFloat(), strokePaint)

            // 绘制分隔线
            val dragFrequency = passwordNumber - 1
            val startY = strokeLineSize / 2f
            var stopX: Float
            val stopY = height - strokeLineSize / 2f
            if (dragFrequency > ZERO) {
                for (i in 0 until dragFrequency) {
                    // The divider sits on the boundary after box i, half a stroke to the left.
                    // With width 51 and stroke 1 the dividers fall at 50.5, 101.5 and so on. One
                    // box gives no divider.
                    stopX = passwordItemWidth * (i + 1f) - strokeLineSize / 2f
                    canvas.drawLine(stopX, startY, stopX, stopY, strokePaint)
                }
            }
        } else {
            // 边框画笔坐标
            var strokeLineDx = strokeLineSize / 2f
            // init clamps passwordNumber to at least 1 and nothing else writes it, so this test
            // passes after construction.
            if (passwordNumber > 0) {
                for (i in 0 until passwordNumber) {
                    contentRect.apply {
                        left = strokeLineDx
                        top = strokeLineSize / 2f
                        right = strokeLineDx + passwordItemWidth
                        bottom = height - strokeLineSize / 2f
                    }
                    // A corner of 0 gives sharp rectangles; fill is drawn before stroke so the
                    // border stays on top.
                    if (bgCorner == 0) {
                        canvas.drawRect(contentRect, fillPaint)
                        canvas.drawRect(contentRect, strokePaint)
                    } else {
                        // 绘制背景及边框
                        canvas.drawRoundRect(contentRect, bgCorner.toFloat(), bgCorner.toFloat(), fillPaint)
                        canvas.drawRoundRect(contentRect, bgCorner.toFloat(), bgCorner.toFloat(), strokePaint)
                    }
                    // Step to the next box, e.g. left edges 0.5, 61.5, 122.5 for width 51 and
                    // spacing 10.
                    strokeLineDx += passwordItemWidth + passwordItemSpace
                }
            }
        }

        // The LengthFilter keeps this within passwordNumber, so each character maps onto one box.
        val codeLength = if (text == null) ZERO else text!!.length

        if (isPlaintext) { // 绘制明文密码
            // 密码坐标
            var passwordDx = strokeLineSize / 2f
            if (codeLength > ZERO) {
                for (i in 0 until codeLength) {
                    contentRect.apply {
                        left = passwordDx
                        top = strokeLineSize / 2f
                        right = passwordDx + passwordItemWidth
                        bottom = height - strokeLineSize / 2f
                    }

                    // fillPaint last held the background colour; the text size, bold and centre
                    // alignment set here stay on the paint after this loop.
                    fillPaint.apply {
                        color = plaintextColor
                        textSize = plaintextSize.toFloat()
                        style = Paint.Style.FILL
                        isFakeBoldText = true
                        textAlign = Paint.Align.CENTER
                    }

                    val fontMetrics: Paint.FontMetrics = fillPaint.fontMetrics
                    val top: Float = fontMetrics.top
                    val bottom: Float = fontMetrics.bottom

                    // Subtracting the mean of the font's top and bottom centres the glyph box on
                    // the box centre. For example, top -38 and bottom 10 put the baseline 14 px
                    // below centreY.
                    val baseLineY = (contentRect.centerY() - top / 2 - bottom / 2).toInt()
                    // Takes the single character at index i; this local name hides the view's text
                    // property inside the loop.
                    val text = text.toString().substring(i, i + 1)
                    // x is the box centre truncated to a whole pixel, and CENTER alignment centres
                    // the glyph on it.
                    canvas.drawText(text, ((contentRect.left + contentRect.right) / 2).toInt().toFloat(), baseLineY.toFloat(), fillPaint)
                    passwordDx += passwordItemWidth + passwordItemSpace
                }

            }

        } else { // 绘制暗文密码
            // 密码画笔
            fillPaint.let {
                // Swaps the background colour for the dot colour before any dots are drawn.
                it.color = passwordColor
                it.style = Paint.Style.FILL
            }
            // 密码坐标
            var passwordDx = strokeLineSize / 2f
            if (codeLength > ZERO) {
                for (i in 0 until codeLength) {
                    contentRect.apply {
                        left = passwordDx
                        top = strokeLineSize / 2f
                        right = passwordDx + passwordItemWidth
                        bottom = height - strokeLineSize / 2f
                    }
                    // 绘制密码
                    canvas.drawCircle(((contentRect.left + contentRect.right) / 2).toInt().toFloat(), height / 2f, passwordRadius.toFloat(), fillPaint)
                    passwordDx += passwordItemWidth + passwordItemSpace
                }
            }
        }
    }


    interface InputCodeCompleteListener {
        open fun onInputCodeComplete(code: String)
    }


    interface Callback {
        open fun showKeyboard()
    }


    /**
     * 初始化
     * @param context
     * @param attrs
     */
    init {
        // Anti-aliasing and dithering are set once here; onDraw only changes colour, style, stroke
        // and text settings.
        fillPaint.let {
            it.isAntiAlias = true
            it.isDither = true
        }
        strokePaint.let {
            it.isAntiAlias = true
            it.isDither = true
        }
        // Each attribute falls back to the field's current value. Dimensions arrive as pixel
        // floats and are truncated to Int, and the typed array is recycled after reading.
        context.obtainStyledAttributes(attrs, R.styleable.CodeInputEditText).apply {
            // 读取边框线大小属性
            strokeLineSize = getDimension(R.styleable.CodeInputEditText_strokeLineSize, strokeLineSize.toFloat()).toInt()
            // 读取密码圆点半径属性
            passwordRadius = getDimension(R.styleable.CodeInputEditText_passwordRadius, passwordRadius.toFloat()).toInt()
            // 读取背景圆角
            bgCorner = getDimension(R.styleable.CodeInputEditText_bgCorner, ZERO.toFloat()).toInt()
            // 读取字体大小
            plaintextSize = getDimension(R.styleable.CodeInputEditText_plaintextSize, plaintextSize.toFloat()).toInt()
            // 读取密码间距
            passwordItemSpace = getDimension(R.styleable.CodeInputEditText_passwordItemSpace, passwordItemSpace.toFloat()).toInt()
            // Negative spacing is clamped to 0, which also makes the single-outline branch in
            // onDraw possible.
            if (passwordItemSpace < ZERO) {
                passwordItemSpace = ZERO
            }
            // 读取密码宽度
            passwordItemWidth = getDimension(R.styleable.CodeInputEditText_passwordItemWidth, passwordItemWidth.toFloat()).toInt()
            // 读取背景颜色
            bgColor = getColor(R.styleable.CodeInputEditText_bgColor, ContextCompat.getColor(context, R.color.sdk_color_001))
            // 读取边框线颜色
            strokeLineColor = getColor(R.styleable.CodeInputEditText_strokeLineColor, ContextCompat.getColor(context, R.color.sdk_color_106))
            // 读取密码颜色
            passwordColor = getColor(R.styleable.CodeInputEditText_passwordColor, ContextCompat.getColor(context, R.color.sdk_color_104))
            // 读取明文颜色
            plaintextColor = getColor(R.styleable.CodeInputEditText_plaintextColor, ContextCompat.getColor(context, R.color.sdk_color_104))
            // 读取密码个数
            passwordNumber = getInt(R.styleable.CodeInputEditText_passwordNumber, passwordNumber)

            // At least one box keeps the widthEqually division free of zero and gives the
            // LengthFilter a positive maximum.
            if (passwordNumber < 1) {
                passwordNumber = 1
            }
            // 读取是否明文属性
            isPlaintext = getBoolean(R.styleable.CodeInputEditText_isPlaintext, false)
            // 设置是否等分宽度
            widthEqually = getBoolean(R.styleable.CodeInputEditText_widthEqually, false)

        }.recycle()


        // Characters are painted into boxes, so the native cursor would only draw over them.
        setCursorVisible(false)
        // 设置最大长度
        filters = arrayOf(InputFilter.LengthFilter(passwordNumber))

        // 不可长按
        isLongClickable = false
        // 不可选中
        setTextIsSelectable(false)
        //编辑监听
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // The completion check runs after every edit, so deleting a character and retyping
                // the last one reports the code again.
                if (editable.toString().length == passwordNumber) {
                    // 回调完成密码
                    inputCodeCompleteListener?.onInputCodeComplete(editable.toString())
                }
            }

            override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
            }

        })

        // 触摸时弹出自定义键盘
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                callback?.showKeyboard()
            }
            // Returning true consumes the touch, so the EditText's own handling (cursor placement,
            // system keyboard) never runs.
            true
        }
    }
}
