/*
 * Forwards each frame of a ValueAnimator to one of four kinds of target, chosen by kind: a
 * waveform seek bar's transition fraction, a fade state's drawable alpha and fraction, a drawer's
 * scrim color, or an alpha target's view alpha. target is cast without a check, so a kind paired
 * with the wrong object throws ClassCastException on the first frame.
 */
package app.animation

import android.animation.ValueAnimator
import androidx.drawerlayout.widget.DrawerLayout
import app.color.ColorHelper
import app.drawer.ScrimDefaults
import app.fade.AlphaFadeState
import app.math.MathHelper
import app.overlay.AlphaTarget
import app.overlay.AlphaTargetHolder
import com.zentano.customer.waveformseekbar.MnoWaveSeekBar

/**
 * Shared animator update listener; [kind] selects which kind of [target] gets updated.
 */
class AnimatorUpdateHandler(val kind: Int, val target: Any):ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(kind){
            0->{
                (target as MnoWaveSeekBar).transitionFraction = animation.animatedValue as Float
                // Redraws the seek bar so the new fraction shows on this frame.
                target.invalidate()

            }
            1->{
                val fadeState = target as AlphaFadeState
                val fraction = animation.animatedValue as Float
                // Maps the fraction to the 0–255 alpha range, truncating; for example, 0.5 gives
                // 127.
                fadeState.drawable.setAlpha((255.0f * fraction).toInt())
                fadeState.fadeFraction = fraction

            }
            // Reads animatedFraction rather than animatedValue, so this case does not depend on
            // what type the animator produces.
            2->{
                (target as DrawerLayout).setScrimColor(ColorHelper.withAlpha(-1728053248, MathHelper.interpolate(
                        ScrimDefaults.alpha, animation.animatedFraction, 0)))

            }
            else->{

                // Every kind other than 0, 1 or 2 lands here.
                val drawerCompatHolder: AlphaTarget = target as AlphaTargetHolder
                drawerCompatHolder.view.setAlpha(animation.animatedValue as Float)
            }
        }
    }


}
