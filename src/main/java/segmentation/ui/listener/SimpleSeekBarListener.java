/*
 * Implements every SeekBar callback as a no-op, so a subclass can override only the callbacks it
 * needs.
 */
package segmentation.ui.listener;

import android.widget.SeekBar;

public class SimpleSeekBarListener implements SeekBar.OnSeekBarChangeListener {

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    //no-op
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    //no-op
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    //no-op
  }
}
