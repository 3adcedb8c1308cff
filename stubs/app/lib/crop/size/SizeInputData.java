// Stand-in for the crop library's SizeInputData (absent): the crop size shown in the width and
// height fields, and which of the two was typed.
package app.lib.crop.size;

import com.elvalia.croppylib.inputview.SizeInputViewType;

import java.util.Objects;

public final class SizeInputData {
    private final SizeInputViewType type;
    private final float width;
    private final float height;

    public SizeInputData(SizeInputViewType type, float width, float height) {
        this.type = type;
        this.width = width;
        this.height = height;
    }

    public SizeInputViewType getType() {
        return type;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SizeInputData)) return false;
        SizeInputData other = (SizeInputData) o;
        return type == other.type && Float.compare(width, other.width) == 0 && Float.compare(height, other.height) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, width, height);
    }

    @Override
    public String toString() {
        return "SizeInputData(type=" + type + ", width=" + width + ", height=" + height + ")";
    }
}
