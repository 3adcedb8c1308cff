/*
 * Seek bar listener whose three callbacks do nothing, so subclasses can override only the events
 * they need.
 */
package e.i.u.x.listener;

import android.widget.SeekBar;

public class NoOpSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
