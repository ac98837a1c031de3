/*
 * Draws a waveform as vertical bars centred on the view's middle, tinting the leading bars up to a
 * progress-derived index. setWaveform stores the new values, keeps the previous set, recomputes
 * bar geometry and starts a ValueAnimator whose fraction onDraw uses to blend old heights into new
 * ones. setProgress only changes which bars use the active paint. onLayout recomputes the geometry
 * whenever the bounds change, and detaching cancels any running transition.
 */
package com.zentano.customer.waveformseekbar

import app.animation.WaveData
import app.animation.WaveMode
import app.di.StyleableIds
import mapping.ProgressMapper
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.zentano.customer.R

class MnoWaveSeekBar(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, R.attr.mnoWaveSeekBarStyle, R.style.Widget_MnoWaveSeekBar) {


    // ── Properties ────────────────────────────────────────────────────────────
    private var cornerMode: WaveMode = WaveMode.AUTO

    /**
     * Raw values used to generate the bar heights.
     * Null until a waveform is set.
     */
    private var waveData: WaveData? = null
    /**
     * Heights the bars animate away from; onDraw reads them only while transitionFraction is below
     * 1.
     */
    private var previousWaveData: WaveData? = null
    /**
     * The running transition; it is cancelled and replaced on every setWaveform call and cancelled
     * on detach.
     */
    private var animator: ValueAnimator? = null


    // ── State ─────────────────────────────────────────────────────────────────

    /** Current progress 0f–1f. Controls which bars are active vs inactive. */
    private var progress: Float = 0f

    /** Number of leading bars that should be tinted [activeColor]. -1 = none. */
    private var activeCount: Int = -1

    /** Animation fraction 0f–1f. Blends old→new bar heights. */
    var transitionFraction: Float = 1f

    // ── Paint ─────────────────────────────────────────────────────────────────

    private val inactivePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Bars with index up to activeCount use this paint and the rest use inactivePaint; both
     * colours come from attributes in init.
     */
    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val interpolator = AccelerateDecelerateInterpolator()

    // ── Bar layout (computed in layoutBars) ────────────────────────────────────
    private var barWidth: Float = 0f
    private var spacing: Float = 0f
    /**
     * Distance from the left padding to the first bar's left edge.
     */
    private var startOffset: Float = 0f
    private var cornerRadius: Float = 0f

    /**
     * These dp sizes feed the suggested minimum size and the bar edge padding.
     */
    private val defaultWidthDp = 280f
    private val defaultHeightDp = 72f
    private val edgePaddingDp = 2f

    // ── Attributes ────────────────────────────────────────────────────────────
    private val barSpacing: Float
    private val maxBarWidth: Float
    private val maxCornerRadius: Float
    private val animationDuration: Long


    // ── Lifecycle ─────────────────────────────────────────────────────────────

    init {
        // The integer indices read below are positions in StyleableIds.ids, so they must follow
        // that array's order.
        val a = context.theme.obtainStyledAttributes(
            attrs, StyleableIds.ids,
            R.attr.mnoWaveSeekBarStyle, R.style.Widget_MnoWaveSeekBar
        )


        val inactiveColor = a.getColor(1, Color.LTGRAY)
        val activeColor = a.getColor(5, Color.GRAY)

        barSpacing = a.getDimension(3, 0f)

        // A value of -1 leaves bar width uncapped, because layoutBars only applies the cap when it
        // is above 0.
        maxBarWidth = a.getDimension(4, -1f) // -1 = auto
        maxCornerRadius = a.getDimension(
            2,
            0f
        )
        animationDuration = a.getInt(0, 200).toLong()

        // The TypedArray must not be read after recycle, so every value is copied out first.
        a.recycle()

        inactivePaint.color = inactiveColor
        activePaint.color = activeColor
    }

    /**
     * Zero when no waveform is set, so layoutBars resets and ProgressMapper receives an empty
     * count.
     */
    private val waveCount get() = waveData?.size ?: 0

    /**
     * Derives barWidth, spacing, startOffset and cornerRadius from measuredWidth, so results are
     * zero until the view has been measured; onLayout calls it again afterwards.
     */
    private fun layoutBars(count: Int) {
        // startOffset and cornerRadius keep their old values on this early return.
        if (count <= 0) {
            barWidth = 0f; spacing = 0f; return
        }
        val available = measuredWidth - paddingLeft - paddingRight
        if (available <= 0) {
            barWidth = 0f; spacing = 0f; return
        }

        // Side padding: 2dp from view edges (at each end of the usable width)
        val edgePad = minOf(
            dpToPx(edgePaddingDp),
            available.toFloat() / 40f // safety cap so bars have usable width
        )

        // Edge padding and gaps are only reserved when a bar spacing is set
        val gaps = if (barSpacing > 0f) 2f * edgePad + barSpacing * (count - 1) else 0f
        // Example: available 300, 10 bars, barSpacing 4 and edgePad 4 give gaps 8 + 36 = 44,
        // usable 256, so bars are 25.6 wide.
        val usableWidth = available.toFloat() - gaps

        var calculatedBarWidth = usableWidth.coerceAtLeast(0f) / count.toFloat()

        // Apply cap from attrs if set
        if (maxBarWidth > 0f && calculatedBarWidth > maxBarWidth) {
            calculatedBarWidth = maxBarWidth
        }

        // Fall back to a thin bar so bars are always drawn
        if (calculatedBarWidth <= 0f) calculatedBarWidth = minOf(1f, available.toFloat() / count)

        // Spacing is recalculated from the final width so the bars still span the row even after
        // the cap shrinks them; a negative remainder clamps to 0.
        barWidth = calculatedBarWidth
        spacing = if (count > 1) {
            val remaining = available.toFloat() - barWidth * count - 2f * edgePad
            (remaining / (count - 1)).coerceAtLeast(0f)
        } else {
            // Single bar centred within usable width
            startOffset = (available.toFloat() - barWidth * count) / 2f
            0f
        }

        // With several bars the row starts one edge pad in; the single-bar branch above centres it
        // instead.
        if (count > 1) startOffset = edgePad

        // Corner radius
        cornerRadius = when (cornerMode) {
            // Half the width makes each bar's ends fully round; ROUNDED_SQUARE limits that to the
            // attribute value, and AUTO draws square corners.
            WaveMode.ROUNDED -> barWidth / 2f
            WaveMode.ROUNDED_SQUARE -> minOf(maxCornerRadius, barWidth / 2f)
            WaveMode.AUTO -> 0f
        }
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    private fun dpToPx(dp: Float) = resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * dp

    // ── Public API ────────────────────────────────────────────────────────────

    fun setProgress(value: Float) {
        // Progress is stored even when the index is unchanged so setWaveform can remap it; the
        // view only redraws when the active index actually moves.
        progress = value
        val newActive = ProgressMapper.activeIndex(waveCount, value)
        if (activeCount != newActive) {
            activeCount = newActive
            invalidate()
        }
    }

    fun setWaveform(values: IntArray) {
        val newData = WaveData(values)
        val oldData = waveData

        // Blending needs both an old and a previous set of equal size; otherwise the old set
        // becomes the start point, and on the first call that is null, so bars grow from zero.
        if (oldData != null && previousWaveData != null && previousWaveData!!.size == oldData.size) {
            if (animator?.isRunning == true) {
                // The running animator's value is the fraction currently on screen; the blend
                // below approximates the heights drawn at this instant so the next transition
                // starts from there.
                val fraction = animator!!.animatedValue as Float
                // Instead of snapping, smoothly blend the previous frame
                previousWaveData = if (oldData.size == previousWaveData!!.size) {
                    // onDraw normalises each set by its own maximum, so previous values are
                    // rescaled into the old set's range first. Example: previous max 50 and old
                    // max 100 give a ratio of 2; a previous 25 becomes 50, and with old 80 at
                    // fraction 0.5 the snapshot is 65.
                    val amplitudeRatio = oldData.maxValue().toFloat() / previousWaveData!!.maxValue()
                    WaveData(IntArray(oldData.size) { idx ->
                        val previousScaled = previousWaveData!!.values[idx] * amplitudeRatio
                        val newScaled = oldData.values[idx]
                        (previousScaled + (newScaled - previousScaled) * fraction).toInt()
                    })
                } else {
                    oldData
                }
            } else {
                previousWaveData = oldData
            }
        } else {
            previousWaveData = oldData
        }

        waveData = newData

        // Only one animator may write transitionFraction, so the old one is stopped before a new
        // one is started.
        animator?.cancel()
        animator = null

        layoutBars(newData.size)
        // The stored progress is remapped against the new bar count.
        activeCount = ProgressMapper.activeIndex(newData.size, progress)
        invalidate()

        // Runs from 0 to 1 over animationDuration with ease-in-out, and each frame stores the
        // fraction and redraws.
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animationDuration
            interpolator = this@MnoWaveSeekBar.interpolator
            addUpdateListener { transitionFraction = it.animatedValue as Float; invalidate() }
            start()
        }
    }


    // ── Layout ────────────────────────────────────────────────────────────────

    override fun getSuggestedMinimumWidth() =
        dpToPx(defaultWidthDp).toInt()

    /**
     * The default View measuring returns these values only when the parent sets no size limit.
     */
    override fun getSuggestedMinimumHeight() =
        dpToPx(defaultHeightDp).toInt()

    // ── Attach/detach ─────────────────────────────────────────────────────────

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching cancels the animator, so full height is restored here and bars are never left
        // drawn mid-transition.
        transitionFraction = 1f
    }

    override fun onDetachedFromWindow() {
        // This stops the update listener from invalidating the view after it has left the window.
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }

    // ── Draw ──────────────────────────────────────────────────────────────────

    override fun onDraw(canvas: Canvas) {
        val wave = waveData ?: return
        val count = wave.size
        if (count <= 0) return

        // The tallest value fills the whole inner height and every other bar is scaled against it.
        val maxH = wave.maxValue()

        val viewH = measuredHeight - paddingTop - paddingBottom
        val centreY = paddingTop + viewH / 2f

        val startX = paddingLeft

        for (i in 0 until count) {
            val alpha = transitionFraction

            // Example: value 30 with max 60 in a 100-pixel inner height gives a 50-pixel bar.
            val targetH = wave.values[i].toFloat() / maxH * viewH // full-height target
            // Previous heights only blend in during a transition, for bars that existed before
            val prevH = if (alpha < 1f)
                previousWaveData?.takeIf { i < it.size }?.let { prev -> prev.values[i].toFloat() / prev.maxValue() * viewH }
            else
                null
            // Without a previous height the bar grows from zero to its target as alpha rises.
            val h = if (prevH != null)
                prevH + (targetH - prevH) * alpha
            else
                targetH * alpha

            val half = h / 2f
            // Example: barWidth 25.6, spacing 4, paddingLeft 0 and startOffset 4 put bar 2's
            // centre at 29.6 × 2 + 12.8 + 4 = 76.
            val cx = (barWidth + spacing) * i + barWidth / 2f + startX + startOffset
            val left = cx - barWidth / 2f
            val right = cx + barWidth / 2f
            val top = centreY - half
            val bottom = centreY + half
            // An activeCount of -1 leaves every bar inactive, and 0 tints only the first bar.
            val paint = if (i <= activeCount) activePaint else inactivePaint

            canvas.drawRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, paint)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Bar geometry depends on the width, so it is rebuilt only when the bounds have changed.
        if (changed) layoutBars(waveCount)
    }
}
