/*
 * Holds one integer resource identifier constant for lookup elsewhere.
 */
package app.res;

/**
 * Resource ids.
 */
public final class ResourceIds {
  
  public static final int sketch = 2131755073;
}
