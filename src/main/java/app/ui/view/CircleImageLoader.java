package app.ui.view;

import androidx.appcompat.widget.AppCompatImageView;

import com.squareup.picasso.Picasso;

import e.m.a.s;

public final class CircleImageLoader {

    public static final void loadCircleImage(AppCompatImageView view, int id) {
        // Any exception is swallowed, so a failed load is silent.
        try {
            s request = Picasso.h().j(id);
            request.m(new CircleTransformation());
            request.f(view);
        } catch (Exception ex) {
        }
    }
}
