/*
 * Mutable pair of integer x and y coordinates with public fields.
 */
package geometry;

public class Point2 {
    public int x, y;
    public Point2(int x, int y){
        this.x = x;
        this.y = y;
    }
}
