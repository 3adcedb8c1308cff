/*
 * Applies one of a numbered set of image effects to a bitmap in place. It either redraws the
 * bitmap through a color-matrix Paint or hands it to an OpenCVLib routine. initPaints builds the
 * two shared Paints that the gray and sepia effects draw with, so it has to run before setFilter
 * is asked for either of them. setFilter turns a caller's filter number into a zero-based effect
 * index and dispatches on it. Numbers that match no effect leave the bitmap untouched.
 */
package com.elvalia.lyrebirdlibrary;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Build;

import com.elvalia.opencvlib.OpenCVLib;

public class EffectFragment  {
    /**
     * Shared by every call; set only by initPaints and null until then.
     */
    public static Paint sepiaPaint;
    public static Paint grayPaint;

    /**
     * Largest filter number setFilter accepts; anything above it is treated as number 0, which
     * means no effect.
     */
    public static final int HDR_FX_INDEX  = 35;

    /**
     * Draws the bitmap onto a Canvas backed by itself, so the pixels are replaced by their
     * filtered version. Canvas(Bitmap) needs a mutable bitmap, and with a null paint the redraw is
     * unfiltered.
     */
    private static void filterGray(Bitmap b) {
        Canvas c = new Canvas(b);
        c.drawBitmap(b, 0, 0, grayPaint);
    }
    private static void filterSepia(Bitmap b) {
        Canvas c = new Canvas(b);
        c.drawBitmap(b, 0, 0, sepiaPaint);
    }

    public static void initPaints(){
        sepiaPaint = new Paint();
        ColorMatrix sepia = new ColorMatrix();

        // Each of the first three rows gives an output red, green or blue as a weighted sum of
        // input red, green and blue; the fourth row passes alpha through unchanged.
        sepia.set(new float[] {
                0.393f, 0.769f, 0.189f, 0, 0,
                0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0,
                0,      0,      0,      1, 0,
                0,      0,      0,      0, 1
        });

        ColorMatrixColorFilter sepiaFilter = new ColorMatrixColorFilter(sepia);
        sepiaPaint.setColorFilter(sepiaFilter);


        grayPaint = new Paint();
        ColorMatrix grayMatrix = new ColorMatrix();
        // Saturation 0 makes each output color channel the same weighted mix of the input red,
        // green and blue.
        grayMatrix.setSaturation(0); // approximates Gray

        ColorMatrixColorFilter grayFilter = new ColorMatrixColorFilter(grayMatrix);
        grayPaint.setColorFilter(grayFilter);
    }

    // Set filter to the image
    public static void setFilter(int filterPosition, Bitmap bitmap)
    {
        // Numbers above HDR_FX_INDEX collapse to 0, and the decrement shifts to zero-based. Filter
        // 0 or 36 becomes -1 and returns early, filter 1 becomes 0 (gray), filter 3 becomes 2
        // (cartoon2) and filter 35 becomes 34 (filterIns15). Negative input falls below -1 and
        // matches no branch.
        int position = (filterPosition > HDR_FX_INDEX)? 0 : filterPosition;
        position--;

        // On that one platform level the call does nothing at all, whatever the filter number.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.ECLAIR_MR1) {
            if(position == -1) {
                return;
            }else if(position == 0){
                filterGray(bitmap);
            }else if (position == 1) {
                filterSepia(bitmap);
            } else if (position == 2) {
                OpenCVLib.cartoon2(bitmap);
            } else if (position == 3) {
                OpenCVLib.cartoon1(bitmap);
            } else if (position == 4) {
                OpenCVLib.filterMain(bitmap);
            }else if (position == 5) {
                OpenCVLib.filterAmber(bitmap);
            } else if (position == 6) {
                OpenCVLib.filterAnne(bitmap);
            } else if (position == 7) {
                OpenCVLib.filterPeter(bitmap);
            } else if (position == 8) {
                OpenCVLib.filterSalomon(bitmap);
            } else if (position == 9) {
                OpenCVLib.filterKaren(bitmap);
            } else if (position == 10) {
                OpenCVLib.filterCross (bitmap);
            } else if (position == 11) {
                OpenCVLib.filterCuddy(bitmap);
            } else if (position == 12) {
                OpenCVLib.filterCameron(bitmap);
            }else if (position == 13) {
                OpenCVLib.filterAntonio(bitmap);
            }else if (position == 14) {
                OpenCVLib.filterNew1(bitmap);
            }else if (position == 15) {
                OpenCVLib.filterNew2(bitmap);
            }else if (position == 16) {
            OpenCVLib.filterNew3(bitmap);
            }else if (position == 17) {
                OpenCVLib.filterNew4(bitmap);
            }else if (position == 18) {
                OpenCVLib.filterIns10(bitmap);
            }else if (position == 19) {
                OpenCVLib.filterIns1Reverse(bitmap);
            }else if (position == 20) {
                OpenCVLib.filterIns1(bitmap);
            }else if (position == 21) {
                OpenCVLib.filterIns2(bitmap);
            }else if (position == 22) {
                OpenCVLib.filterIns3(bitmap);
            }else if (position == 23) {
                OpenCVLib.filterIns4(bitmap);
            }else if (position == 24) {
                OpenCVLib.filterIns5(bitmap);
            }else if (position == 25) {
                OpenCVLib.filterIns6(bitmap);
            }else if (position == 26) {
                OpenCVLib.filterIns7(bitmap);
            }else if (position == 27) {
                OpenCVLib.filterIns8(bitmap);
            }else if (position == 28) {
                OpenCVLib.filterIns9(bitmap);
            }else if (position == 29) {
                OpenCVLib.filterNew5(bitmap);
            }else if (position == 30) {
                OpenCVLib.filterIns11(bitmap);
            }else if (position == 31) {
                OpenCVLib.filterIns12(bitmap);
            }else if (position == 32) {
                OpenCVLib.filterIns13(bitmap);
            }else if (position == 33) {
                OpenCVLib.filterIns14(bitmap);
            }else if (position == 34) {
                OpenCVLib.filterIns15(bitmap);
            }
        }
    }



}
