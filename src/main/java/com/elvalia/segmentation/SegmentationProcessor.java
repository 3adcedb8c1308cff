/*
 * Runs a person-segmentation TensorFlow Lite model on a bitmap and returns an alpha mask the same
 * size as that bitmap. The constructor loads the model, builds a two-thread interpreter and
 * records the tensor sizes. segment then calls preprocess, which letterboxes the image into the
 * model input and stores that mapping in transformMat. It runs the interpreter, turns the scores
 * into a mask with createMask, and draws the mask back through the inverse of transformMat before
 * blurring it. preprocess writes transformMat as shared state and segment reads it later, so calls
 * to segment on one instance must not interleave.
 */
package com.elvalia.segmentation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import app.segmentation.ids.SegmentationIds;

import com.elvalia.opencvlib.OpenCVLib;
import com.elvalia.securitylib.SecurityLib;

import androidx.lifecycle.LifecycleObserver;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.jvm.internal.Intrinsics;

import org.tensorflow.lite.Interpreter;
import org.tensorflow.lite.Interpreter.Options;

public final class SegmentationProcessor implements LifecycleObserver {
  public int inputWidth;
  public int inputHeight;
  public int outputWidth;
  public int outputHeight;
  public int outputChannels;
  public int inputBufferSize;

  /**
   * Maps source-bitmap coordinates into the padded model input. It is rebuilt on every preprocess
   * call and inverted in segment to undo the letterboxing.
   */
  public final Matrix transformMat = new Matrix();
  public Interpreter interpreter;

  public SegmentationProcessor(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    ByteBuffer model = loadModel(context);
    Options options = new Options();
    options.setNumThreads(2);
    interpreter = new Interpreter(model, options);

    // Shapes are read from tensor 0 in NHWC order, so index 0 is the batch size and inputWidth and
    // inputHeight come from indices 1 and 2.
    int[] inputTensorShape = interpreter.getInputTensor(0).shape();
    int inChannel = inputTensorShape[0];
    inputWidth = inputTensorShape[1];
    inputHeight = inputTensorShape[2];
    int input_channel = inputTensorShape[3];

    int[] outputTensorShape = interpreter.getOutputTensor(0).shape();
    outputHeight = outputTensorShape[1];
    outputWidth = outputTensorShape[2];
    outputChannels = outputTensorShape[3];

    int float_size = 4;
    // Each pixel takes three float channels of four bytes. For a 513x513 input this is 513 * 513 *
    // 3 * 4 = 3,158,028 bytes, exactly what preprocess writes.
    inputBufferSize = inputWidth * float_size * inputHeight * 3;
  }

  public final ByteBuffer loadModel(Context context) {
    return SecurityLib.instance.getModel(context, SegmentationIds.sample_segment_3);
  }

  /**
   * Takes the [1][rows][cols][classes] score array and writes one pixel per position. The pixel is
   * opaque white (-1, all bits set) where class 1 has the top score and fully transparent (0)
   * otherwise.
   */
  public final Bitmap createMask(float[][][][] output) {
    int width = output[0].length;
    int height = output[0][0].length;
    float[][][] mask = output[0];
    Bitmap segBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    int[] intValues = new int[width * height];
    for (int x = 0; x < width; ++x) {
      for (int y = 0; y < height; ++y) {
        // Pick the class with the highest score; class 1 becomes an opaque pixel
        int maxVal = 0;
        // Starting at 0 with a strict > comparison means ties keep the lowest index. A position
        // whose scores are all zero or negative stays class 0 and becomes transparent. For
        // example, scores {0.2, 0.7} give class 1.
        float maxConf = 0.0f;
        float[] probAry = mask[x][y];
        int cnt = 0;
        int probCount = probAry.length;
        for (int index = 0; index < probCount; ++index) {
          float v = probAry[index];
          if (v > maxConf) {
            maxConf = v;
            maxVal = cnt;
          }
          ++cnt;
        }
        intValues[x * height + y] = maxVal == 1 ? -1 : 0;
      }
    }
    segBitmap.setPixels(intValues, 0, width, 0, 0, width, height);
    Intrinsics.checkNotNullExpressionValue(segBitmap, "segBitmap");
    return segBitmap;
  }

  public final ByteBuffer preprocess(Bitmap bitmap) {
    Bitmap paddedBitmap = Bitmap.createBitmap(inputWidth, inputHeight, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(paddedBitmap);

    // Fit the image into the 513x513 input, centered on a black background
    float scale = 513.0F / (float) Math.max(bitmap.getWidth(), bitmap.getHeight());

    float translateX = (513.0F - (float) bitmap.getWidth() * scale) / 2.0F;
    float translateY = (513.0F - (float) bitmap.getHeight() * scale) / 2.0F;

    transformMat.reset();
    transformMat.preScale(scale, scale);
    transformMat.postTranslate(translateX, translateY);
    // -16777216 is 0xFF000000, opaque black, which fills the padding bands left around the scaled
    // image.
    canvas.drawColor(-16777216);
    canvas.drawBitmap(bitmap, transformMat, null);

    ByteBuffer byteBuffer = ByteBuffer.allocateDirect(inputBufferSize);
    byteBuffer.order(ByteOrder.nativeOrder());

    int numberOfPixels = inputWidth * inputHeight;
    int[] intValues = new int[numberOfPixels];
    Intrinsics.checkNotNullExpressionValue(paddedBitmap, "paddedBitmap");
    paddedBitmap.getPixels(intValues, 0, paddedBitmap.getWidth(), 0, 0, paddedBitmap.getWidth(), paddedBitmap.getHeight());
    int index = 0;

    // RGB channels normalized to [-1, 1]
    for (int count = intValues.length; index < count; ++index) {
      int pixelValue = intValues[index];
      // Each 0..255 channel maps as v / 128 - 1, so 0 becomes -1, 128 becomes 0 and 255 becomes
      // 0.9921875. Alpha is dropped.
      float red = (float) (pixelValue >> 16 & 255) / 128.0F - 1.0F;
      float green = (float) (pixelValue >> 8 & 255) / 128.0F - 1.0F;
      float blue = (float) (pixelValue & 255) / 128.0F - 1.0F;
      byteBuffer.putFloat(red);
      byteBuffer.putFloat(green);
      byteBuffer.putFloat(blue);
    }

    Intrinsics.checkNotNullExpressionValue(byteBuffer, "byteBuffer");
    return byteBuffer;
  }

  public final SegmentationResult segment(Bitmap bitmap) {
    Intrinsics.checkNotNullParameter(bitmap, "bitmap");
    long preProcessStart = System.nanoTime();
    ByteBuffer inputBuffer = preprocess(bitmap);
    long preProcessEnd = System.nanoTime() - preProcessStart;
    long preProcessMs = preProcessEnd / (long) 1000000;
    String preProcessLog = "Preprocessing time = " + preProcessMs + "ms";

    long inferenceStart = System.nanoTime();
    // Allocated as [1][outputHeight][outputWidth][outputChannels] to match the output tensor
    // shape. If interpreter is null the array stays all zeros, which createMask turns into a fully
    // transparent mask.
    final float[][][][] output = new float[1][][][];

    for (int i = 0; i < 1; ++i) {
      int width = outputHeight;
      float[][][] segArrayRow = new float[width][][];

      for (int j = 0; j < width; ++j) {
        int height = outputWidth;
        float[][] segArrayCol = new float[height][];

        for (int k = 0; k < height; ++k) {
          segArrayCol[k] = new float[outputChannels];
        }

        segArrayRow[j] = segArrayCol;
      }

      output[i] = segArrayRow;
    }

    Interpreter currentInterpreter = interpreter;
    if (currentInterpreter != null) {
      currentInterpreter.run(inputBuffer, output);
    }

    long inferenceTime = System.nanoTime() - inferenceStart;
    long elapsedMs = inferenceTime / (long) 1000000;
    String timeLog = "Inference time = " + elapsedMs + "ms";
    long postProcessStart = System.nanoTime();
    Bitmap segBitmap = createMask(output);
    long postProcessTime = System.nanoTime() - postProcessStart;
    elapsedMs = postProcessTime / (long) 1000000;
    timeLog = "Postprocessing time = " + elapsedMs + "ms";
    Bitmap resultBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ALPHA_8);
    Canvas canvas = new Canvas(resultBitmap);
    Matrix inverse = new Matrix();
    // The inverse maps model space back to the source bitmap, so the padding falls outside the
    // ALPHA_8 result and only the mask's alpha is kept.
    transformMat.invert(inverse);
    canvas.drawBitmap(segBitmap, inverse, null);
    float blurRadius = 9.0F;
    // The blur radius is scaled by the inverse too. At scale 0.5, a radius of 9 maps to 18, is
    // bumped to the odd size 19 and is used as is. Larger upscales are capped at 25 below.
    int kernelSize = (int) inverse.mapRadius(blurRadius);
    // Gaussian kernel size has to be odd
    if (kernelSize % 2 == 0) {
      ++kernelSize;
    }

    long blurStart = System.nanoTime();
    OpenCVLib.gaussBlur(resultBitmap, Math.min(25, kernelSize), 0);
    long blurEnd = System.nanoTime() - blurStart;
    long blurMs = blurEnd / (long) 1000000;
    String blurLog = "blur time = " + blurMs + "ms";
    Intrinsics.checkNotNullExpressionValue(resultBitmap, "result");
    return new SegmentationResult(resultBitmap);
  }

  public final class SegmentationResult {
    public final Bitmap bitmap;

    public SegmentationResult(Bitmap segmentedBitmap) {
      Intrinsics.checkNotNullParameter(segmentedBitmap, "segmentedBitmap");
      this.bitmap = segmentedBitmap;
    }

    public final Bitmap getBitmap() {
      return this.bitmap;
    }
  }
}
