/*
 * A selectable plan card. It inflates a layout holding a card and text views, fills the texts from
 * XML attributes or setters, and recolours the card and texts when checked. Tapping the card calls
 * performClick, which toggles the state through setChecked. setChecked notifies the CheckListener
 * on every call, while setCheckedSilently changes state and colours without notifying. The colours
 * come from styled attributes with resource defaults, and nothing applies them until the first
 * setChecked or setCheckedSilently call, so the layout's own colours show until then.
 */
package com.syrano.qkoshop.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.syrano.qkoshop.R

class CheckableCardView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    Checkable {

    private var checkColor: Int? = null
    private var unCheckColor: Int? = null
    private var checkedTextColor : Int? = null
    private var unCheckedTextColor : Int? = null
    private var textViewRecommend: TextView? = null
    private var textViewPlan: TextView? = null
    private var textViewSummary: TextView? = null
    private var textViewAmount: TextView? = null
    private var textViewMonths: TextView? = null
    private var card: MaterialCardView? = null
    private var isChecked = false
    private var checkedChangeListener: CheckListener? = null
    private var isRecommend = false

    private var textRecommend = "Recommended"
    private var textPlan = ""
    private var textSummary = ""
    private var textAmount = ""
    private var textMonth = ""

    init {
        // Views must be looked up before setTexts runs, and attributes read before it, so the
        // texts shown match the XML values.
        init()
        setupAttributes(attrs)
        setTexts()

    }


    private fun init() {
        // Inflating with this view as root attaches the layout's children directly to this
        // ConstraintLayout.
        inflate(context, R.layout.layout_button_plan, this)
        textViewRecommend = getViewById(R.id.txtRecommend) as TextView
        card = getViewById(R.id.cardData) as MaterialCardView
        // Every text view except the recommendation label is looked up inside the card.
        textViewPlan = (card as MaterialCardView).findViewById<View>(R.id.txtPlanName) as TextView
        textViewAmount = (card as MaterialCardView).findViewById<View>(R.id.txtAmount) as TextView
        textViewMonths = (card as MaterialCardView).findViewById<View>(R.id.txtMonths) as TextView
        textViewSummary = (card as MaterialCardView).findViewById<View>(R.id.txtPlanSummary) as TextView

        (card as MaterialCardView).setOnClickListener {
            // Card taps are routed through this view's performClick, so tapping the card toggles
            // the checked state.
            performClick()
        }
    }

    private fun reCheckView(checked: Boolean) {
        // The colours are nullable, and each let call skips a colour that is still null.
        // setupAttributes sets all four during construction.
        if(checked) {
            checkedTextColor?.let { setTextsColor(it) }
            checkColor?.let { setCardColor(it) }
        } else {
            unCheckedTextColor?.let { setTextsColor(it) }
            unCheckColor?.let { setCardColor(it) }
        }
    }

    private fun setCardColor(color: Int) {
        card!!.setCardBackgroundColor(color)
    }

    private fun setTexts() {
        textViewPlan?.text = textPlan
        textViewRecommend?.text = textRecommend
        textViewAmount?.text = textAmount
        textViewMonths?.text = textMonth
        // GONE hides the recommendation label and removes its space when isRecommend is false.
        textViewRecommend?.visibility = if(isRecommend) View.VISIBLE else View.GONE
        textViewSummary?.text = textSummary
    }

    private fun setTextsColor(color: Int) {
        // The recommendation label is left out, so it keeps its own colour.
        textViewAmount?.setTextColor(color)
        textViewMonths?.setTextColor(color)
        textViewPlan?.setTextColor(color)
        textViewSummary?.setTextColor(color)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for state_checked, which is merged in only while checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_checked))
        }
        return drawableState
    }

    override fun isChecked(): Boolean {
        return isChecked
    }

    override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }

    override fun setChecked(check: Boolean) {
        // Unlike CheckableButton, the listener is called on every call, even when the value has
        // not changed.
        isChecked = check
        reCheckView(check)

        checkedChangeListener?.onCheckChanged(check)

    }

    fun setCheckedChangeListener(checkedChangeListener: CheckListener) {
        this.checkedChangeListener = checkedChangeListener
    }

    fun setCheckedSilently(check: Boolean){
        // Same as setChecked but without notifying the listener, so state can be set from code
        // without a callback loop.
        isChecked = check
        reCheckView(check)

    }
    fun setIsRecommended(rec: Boolean){
        // Each setter stores its value and then rewrites every text view through setTexts.
        isRecommend = rec
        setTexts()
    }

    fun setMonth(months: String){
        textMonth = months
        setTexts()
    }

    fun setAmount(amount: String){
        textAmount = amount
        setTexts()
    }

    fun setPlanName(plan: String){
        textPlan = plan
        setTexts()
    }

    fun setSummary(sum: String){
        textSummary = sum
        setTexts()
    }

    override fun toggle() {
        setChecked(!isChecked)
    }

    interface CheckListener {
        fun onCheckChanged(isChecked: Boolean)
    }

    // Indices into R.styleable.CheckableCardView
    private fun setupAttributes(attrs: AttributeSet?) {
        // Reading through the theme lets values also come from a style. A missing string falls
        // back to the same defaults as the fields.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CheckableCardView, 0, 0)

        isRecommend = typedArray.getBoolean(R.styleable.CheckableCardView_isRecommend, false)
        textRecommend = typedArray.getString(R.styleable.CheckableCardView_textRecommend) ?: "Recommended"
        textPlan = typedArray.getString(R.styleable.CheckableCardView_textPlan) ?: ""
        textSummary = typedArray.getString(R.styleable.CheckableCardView_textPlanSummary) ?: ""
        textAmount = typedArray.getString(R.styleable.CheckableCardView_textAmount) ?: ""
        textMonth = typedArray.getString(R.styleable.CheckableCardView_textMonth) ?: ""
        // Default colours: colorWhite text on a colorPrimary card when checked, and colorPrimary
        // text on a white card when unchecked.
        checkedTextColor = typedArray.getColor(R.styleable.CheckableCardView_checkedTextColor, ContextCompat.getColor(context, R.color.colorWhite))
        checkColor = typedArray.getColor(R.styleable.CheckableCardView_checkColor, ContextCompat.getColor(context, R.color.colorPrimary))
        unCheckColor = typedArray.getColor(R.styleable.CheckableCardView_unCheckColor, ContextCompat.getColor(context, R.color.white))
        unCheckedTextColor = typedArray.getColor(R.styleable.CheckableCardView_unCheckedTextColor, ContextCompat.getColor(context, R.color.colorPrimary))

        // The TypedArray is recycled once all values have been copied out, and it is not used
        // after this.
        typedArray.recycle()
    }


}
