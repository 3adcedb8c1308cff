// Stand-in for the absent double-exposure editor's data (com.elvalia.double_exposure): one mask category of the
// "masks" remote-config JSON (Gson fields id, name, masks).
package com.elvalia.double_exposure;

import java.util.ArrayList;
import java.util.List;

public class Category {

    public String id;
    public String name;
    public List<Mask> masks = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Mask> getMasks() {
        return masks;
    }
}
