/*
 * Draws a row of code-entry cells in place of ordinary text: onDraw never calls super.onDraw, so
 * the field's text is shown only as the shapes painted here. Sizes, colours, cell count and
 * display mode are read once from XML attributes in init, and onDraw reads those fields on every
 * pass, recomputing the cell width when widthEqually is set. Each pass first paints the cell
 * backgrounds and borders, either as one joined strip with divider lines or as separate cells. It
 * then paints one bold character or one filled dot per entered character, in the same cell
 * positions. A length filter caps the text at the cell count, and a text watcher reports the full
 * code to inputCodeCompleteListener once that count is reached.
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
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.taltevo.android.base.i18n.DispatchTouchListener
import com.taltevo.android.sdk.widget.R
import com.taltevo.android.utils.DensityUtils

@SuppressLint("ClickableViewAccessibility")
class CodeInputEditText(context: Context, attrs: AttributeSet?) :
    AppCompatEditText(context, attrs) {
    /**
     * Paints the cell backgrounds and then the characters or dots, so onDraw sets its colour and
     * style again at the start of every pass.
     */
    lateinit var mPaint: Paint
    lateinit var mStrokePaint: Paint
    //胶囊半径大小
    private var bgCorner: Int = 0
    //item间距
    private var itemSpace: Int = 0
    //输入框背景色
    private var bgColor = 0
    //边框颜色
    private var strokeLineColor = 0
    //圆点颜色
    private var passwordColor = 0
    //明文颜色
    private var plaintextColor = 0
    //边框厚度
    private var strokeLineSize = 1
    //圆点半径
    private var passwordRadius = 4
    //明文字体
    private var plaintextSize = 40
    //是否为明文展示
    var plaintext = false
    //输入框固定宽度
    private var itemWidth = 30
    //是否需要平均宽度
    private var widthEqually = false
    //输入验证码长度
    private var codeLength = 6
    //验证码输入结束的回调
    var inputCodeCompleteListener: InputCodeCompleteListener? = null

    /**
     * Scratch rectangle shared by all of onDraw's loops; every loop rewrites all four edges for
     * each cell, so no value carries over from one cell to the next.
     */
    private val rect = RectF()

    var callback:Callback? = null

    init {
        mPaint = Paint()
        mPaint.isAntiAlias = true
        //防抖
        mPaint.isDither = true
        mStrokePaint = Paint()
        mStrokePaint.isAntiAlias = true
        mStrokePaint.isDither = true
        // Dimension attributes come back in pixels; the dp-based defaults for passwordRadius and
        // itemWidth are converted to pixels first, so both paths give pixels.
        val a = context.obtainStyledAttributes(attrs, R.styleable.CodeInputEditText)
        strokeLineSize = a.getDimension(R.styleable.CodeInputEditText_strokeLineSize, strokeLineSize.toFloat()).toInt()
        passwordRadius = a.getDimension(R.styleable.CodeInputEditText_passwordRadius, DensityUtils.dp2px(context, passwordRadius.toFloat()).toFloat()).toInt()
        bgCorner = a.getDimension(R.styleable.CodeInputEditText_bgCorner, 0F).toInt()
        plaintextSize = a.getDimension(R.styleable.CodeInputEditText_plaintextSize, 40F).toInt()
        itemSpace = a.getDimension(R.styleable.CodeInputEditText_passwordItemSpace, 0F).toInt()
        // A negative spacing is clamped to 0, and a spacing of 0 is what lets onDraw choose the
        // joined-strip layout.
        itemSpace = if (itemSpace < 0) 0 else itemSpace
        itemWidth = a.getDimension(R.styleable.CodeInputEditText_passwordItemWidth, DensityUtils.dp2px(context, itemWidth.toFloat()).toFloat()).toInt()
        bgColor = a.getColor(R.styleable.CodeInputEditText_bgColor, ContextCompat.getColor(context, R.color.sdk_color_001))
        strokeLineColor = a.getColor(R.styleable.CodeInputEditText_strokeLineColor, ContextCompat.getColor(context, R.color.sdk_color_106))
        passwordColor = a.getColor(R.styleable.CodeInputEditText_passwordColor, ContextCompat.getColor(context, R.color.sdk_color_104))
        plaintextColor = a.getColor(R.styleable.CodeInputEditText_plaintextColor, ContextCompat.getColor(context, R.color.sdk_color_104))
        codeLength = a.getInt(R.styleable.CodeInputEditText_passwordNumber, codeLength)
        // Clamped to at least 1 so the division by codeLength in onDraw and the LengthFilter below
        // never get zero.
        codeLength = if (codeLength < 1) 1 else codeLength
        plaintext = a.getBoolean(R.styleable.CodeInputEditText_isPlaintext, false)
        widthEqually = a.getBoolean(R.styleable.CodeInputEditText_widthEqually, false)
        // The TypedArray is recycled only after its last read, because reading from it after
        // recycle is not allowed.
        a.recycle()
        //设置光标不可见
        isCursorVisible = false
        //设置EditText的最大输入长度
        filters = arrayOfNulls<InputFilter>(1).also { it[0] = InputFilter.LengthFilter(codeLength) }

        isLongClickable = false
        //设置文本不可被选择
        setTextIsSelectable(false)
        //设置监听
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Fires each time the text length becomes exactly codeLength, so deleting one
                // digit and typing another reports the new code again.
                if (s.toString().length == codeLength && inputCodeCompleteListener != null) {
                    inputCodeCompleteListener!!.onInputCodeComplete(s.toString())
                }
            }
        })
        setOnTouchListener(DispatchTouchListener(this))
    }

    override fun onDraw(canvas: Canvas) {
        if (widthEqually) {
            // Splits the view width over the cells after subtracting one stroke and the gaps; for
            // example width 300, stroke 2, 6 cells and spacing 10 give (300-2-50)/6 = 41 by
            // integer division.
            itemWidth = (this.width - strokeLineSize - (codeLength - 1) * itemSpace) / codeLength
        }
        canvas?.let {
            mPaint.color = bgColor
            mPaint.style = Paint.Style.FILL
            mPaint.strokeWidth = strokeLineSize.toFloat()
            mStrokePaint.color = strokeLineColor
            mStrokePaint.style = Paint.Style.STROKE
            mStrokePaint.strokeWidth = strokeLineSize.toFloat()
            //如果间距为0，绘制实心圆角矩形
            if (itemSpace == 0 && bgCorner > 0){
                // A stroke is centred on its path, so insetting by half the stroke width keeps the
                // border inside the view.
                rect.top = strokeLineSize / 2f
                rect.left = strokeLineSize / 2f
                rect.right = (itemWidth * codeLength).toFloat()
                rect.bottom = this.height - strokeLineSize / 2f
                it.drawRoundRect(rect,bgCorner.toFloat(),bgCorner.toFloat(), mPaint)
                it.drawRoundRect(rect,bgCorner.toFloat(),bgCorner.toFloat(), mStrokePaint)
                // Draws one divider at each inner cell boundary, i from 1 to codeLength-1, at
                // i*itemWidth shifted left by half a stroke.
                var i = 1
                for (k in 0 until codeLength -1){
                    it.drawLine(
                        (itemWidth * i).toFloat() - strokeLineSize / 2f,
                        strokeLineSize / 2f,
                        (itemWidth * i).toFloat() - strokeLineSize / 2f,
                        this.height - strokeLineSize / 2f,
                        mStrokePaint
                    )
                    i++
                }
            }else{
                //item 起始的X轴坐标
                var x = strokeLineSize / 2f
                // Each cell starts itemWidth+itemSpace after the last one; with stroke 2, width 40
                // and spacing 10 the left edges are 1, 51, 101 and so on.
                for (v in 0 until codeLength) {
                    rect.left = x
                    rect.top = strokeLineSize / 2f
                    rect.right = x + itemWidth
                    rect.bottom = this@CodeInputEditText.height - strokeLineSize / 2f
                    // A corner radius of 0 draws plain rectangles; any other value draws rounded
                    // ones.
                    if (bgCorner == 0){
                        it.drawRect(rect,mPaint)
                        it.drawRect(rect,mStrokePaint)
                    }else{
                        it.drawRoundRect(rect,bgCorner.toFloat(),bgCorner.toFloat(), mPaint)
                        it.drawRoundRect(rect,bgCorner.toFloat(),bgCorner.toFloat(), mStrokePaint)
                    }
                    x += itemWidth + itemSpace
                }

            }
            // Never exceeds codeLength because of the length filter, so no loop below goes past
            // the last cell.
            val passwordLength = if (text == null) 0 else text!!.length
            //判断密码模式
            if (plaintext) {
                //item 起始的X轴坐标
                var x = strokeLineSize / 2f
                // Uses the same x steps as the cell loop so that each character is centred in its
                // own cell.
                for (v in 0 until passwordLength) {
                    rect.left = x
                    rect.top = strokeLineSize / 2f
                    rect.right = x + itemWidth
                    rect.bottom = this@CodeInputEditText.height - strokeLineSize / 2f
                    mPaint.color = plaintextColor
                    mPaint.textSize = plaintextSize.toFloat()
                    mPaint.style = Paint.Style.FILL
                    mPaint.isFakeBoldText = true
                    mPaint.textAlign = Paint.Align.CENTER
                    val fontMetrics = mPaint.fontMetrics
                    val top = fontMetrics.top
                    val bottom = fontMetrics.bottom
                    // Moves the baseline so the glyph's vertical midpoint sits on the cell centre;
                    // with top -40, bottom 10 and centre 50, the baseline is 50+20-5 = 65.
                    val baseLineY = (rect.centerY() - top / 2 - bottom / 2).toInt()
                    it.drawText(
                        text.toString()[v].toString(),
                        ((rect.left + rect.right) / 2).toInt()
                            .toFloat(),
                        baseLineY.toFloat(),
                        mPaint
                    )
                    x += itemWidth + itemSpace
                }
            } else {
                mPaint.color = passwordColor
                mPaint.style = Paint.Style.FILL
                //item 起始的X轴坐标
                var x = strokeLineSize / 2f
                // Each dot is centred horizontally in its cell and vertically at half the view
                // height.
                for (v in 0 until passwordLength) {
                    rect.left = x
                    rect.top = strokeLineSize / 2f
                    rect.right = x + itemWidth
                    rect.bottom = this@CodeInputEditText.height - strokeLineSize / 2f
                    //绘制密码
                    it.drawCircle(
                        ((rect.left + rect.right) / 2).toInt()
                            .toFloat(),
                        height / 2f,
                        passwordRadius.toFloat(),
                        mPaint
                    )
                    x += itemWidth + itemSpace
                }
            }
        }
    }

    /**
     * 验证码输入完毕接口
     */
    interface InputCodeCompleteListener {
        /**
         * Receives the whole text once its length equals codeLength.
         */
        fun onInputCodeComplete(code: String)
    }

    //显示键盘获取焦点
    interface Callback {
        fun showKeyboard()
    }

    companion object {
        const val ZERO = 0
    }

}
