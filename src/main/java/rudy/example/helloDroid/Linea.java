/*
 * A line from a start point (inicio) to an end point (fin), in its own colour.
 */
package rudy.example.helloDroid;

public class Linea {
   private float x1, y1, x2, y2;
   private int color;

   public void setInicio(float x, float y) {
      x1 = x;
      y1 = y;
   }

   public void setFin(float x, float y) {
      x2 = x;
      y2 = y;
   }

   public void setColor(int color) {
      this.color = color;
   }

   public int getColor() {
      return color;
   }

   public float getX1() {
      return x1;
   }

   public float getY1() {
      return y1;
   }

   public float getX2() {
      return x2;
   }

   public float getY2() {
      return y2;
   }
}
