/*
 * Holds five lookup tables, each indexed by Origin ordinal, that turn an Origin into a small case
 * number: ASSET maps to 1 and REMOTE maps to 2. Each array is sized from Origin.values().length,
 * so every ordinal is a valid index, and any other Origin constant keeps Java's default of 0. The
 * static initializer fills all five arrays the same way, once, when the class is first used.
 */
package app.filter.origin;

import com.elvalia.filterdatalib.zalvevex.model.Origin;

public final class OriginSwitchMap {
    /**
     * Only this table is created in its declaration. The other four are final fields without
     * initializers, so Java requires the static block below to assign them.
     */
    public static final int[] $SwitchMap$com$elvalia$filterdatalib$zalvevex$model$Origin = new int[Origin.values().length];
    public static final int[] $SwitchMap$com$elvalia$filterdatalib$zalvevex$model$Origin$;
    public static final int[] $SwitchMap$com$elvalia$filterdatalib$zalvevex$model$Origin$$;
    public static final int[] $SwitchMap$com$elvalia$filterdatalib$zalvevex$model$Origin$$$;
    public static final int[] $SwitchMap$com$elvalia$filterdatalib$zalvevex$model$Origin$$$$;

    static {
        // If ASSET's ordinal is 0 and REMOTE's is 1, each table reads {1, 2}; the stored numbers
        // depend only on which constant it is, not on its position.
        Origin asset = Origin.ASSET;
        $SwitchMap$com$elvalia$filterdatalib$zalvevex$model$Origin[asset.ordinal()] = 1;
        Origin remote = Origin.REMOTE;
        $SwitchMap$com$elvalia$filterdatalib$zalvevex$model$Origin[remote.ordinal()] = 2;
        $SwitchMap$com$elvalia$filterdatalib$zalvevex$model$Origin$ = new int[Origin.values().length];
        $SwitchMap$com$elvalia$filterdatalib$zalvevex$model$Origin$[asset.ordinal()] = 1;
        $SwitchMap$com$elvalia$filterdatalib$zalvevex$model$Origin$[remote.ordinal()] = 2;
        $SwitchMap$com$elvalia$filterdatalib$zalvevex$model$Origin$$ = new int[Origin.values().length];
        $SwitchMap$com$elvalia$filterdatalib$zalvevex$model$Origin$$[asset.ordinal()] = 1;
        $SwitchMap$com$elvalia$filterdatalib$zalvevex$model$Origin$$[remote.ordinal()] = 2;
        $SwitchMap$com$elvalia$filterdatalib$zalvevex$model$Origin$$$ = new int[Origin.values().length];
        $SwitchMap$com$elvalia$filterdatalib$zalvevex$model$Origin$$$[asset.ordinal()] = 1;
        $SwitchMap$com$elvalia$filterdatalib$zalvevex$model$Origin$$$[remote.ordinal()] = 2;
        $SwitchMap$com$elvalia$filterdatalib$zalvevex$model$Origin$$$$ = new int[Origin.values().length];
        $SwitchMap$com$elvalia$filterdatalib$zalvevex$model$Origin$$$$[asset.ordinal()] = 1;
        $SwitchMap$com$elvalia$filterdatalib$zalvevex$model$Origin$$$$[remote.ordinal()] = 2;
    }
}
