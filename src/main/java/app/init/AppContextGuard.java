package app.init;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class AppContextGuard {

  // Only checks that the context and its application context are not null.
  public AppContextGuard(Context context) {
    // Keeps no reference to the context. Nothing is stored by this constructor.
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullExpressionValue(context.getApplicationContext(), "context.applicationContext");
  }

}
