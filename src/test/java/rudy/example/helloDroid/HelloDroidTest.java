/*
 * Robolectric tests that start HelloDroid, take its DrawView from the content frame, and drive it
 * with layout, touches, a recording canvas and key presses. The @Before method builds a fresh
 * activity for each test, so no line state carries from one test to the next. Every check reads
 * the view's lineas list through the Linea getters.
 */
package rudy.example.helloDroid;

import static org.junit.Assert.*;

import android.graphics.*;
import android.view.*;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class HelloDroidTest {
   HelloDroid activity;
   DrawView view;

   @Before
   public void start() {
      activity = Robolectric.buildActivity(HelloDroid.class).setup().get();
      // The content frame's first child is the view that onCreate passed to setContentView.
      view = (DrawView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
   }

   @Test
   public void startShowsDrawViewWithEightLines() {
      assertEquals(34, activity.getApplicationInfo().targetSdkVersion);
      assertEquals(8, view.lineas.size());
   }

   @Test
   public void resizeRunsEightLinesToTheCentreAndDropsMovedEnds() {
      // The touch comes before layout, so the centre ends asserted below show that a resize
      // replaces earlier touched ends.
      touch(MotionEvent.ACTION_DOWN, 5, 5);
      view.layout(0, 0, 200, 100);
      Set<String> starts = new HashSet<>();
      for (Linea l : view.lineas) {
         // Starts are cast to int and joined as text so a set can compare them, e.g. "200,50".
         starts.add((int) l.getX1() + "," + (int) l.getY1());
         assertEquals("100.0,50.0", l.getX2() + "," + l.getY2());
         assertEquals(255, Color.alpha(l.getColor()));
      }
      assertEquals(8, view.lineas.size());
      // For a 200 by 100 view these are the four corners and four edge midpoints.
      assertEquals(Set.of("0,0", "100,0", "200,0", "0,50", "200,50", "0,100", "100,100", "200,100"),
            starts);
   }

   @Test
   public void drawPaintsEachLineInItsOwnColour() {
      List<Integer> drawn = new ArrayList<>();
      // Records each line's paint colour instead of drawing; the order must match lineas.
      view.draw(new Canvas() {
         @Override
         public void drawLine(float x1, float y1, float x2, float y2, Paint paint) {
            drawn.add(paint.getColor());
         }
      });
      assertEquals(colors(), drawn);
   }

   @Test
   public void touchMovesEveryEndToTheFingerAndKeepsTheMoves() {
      assertTrue(touch(MotionEvent.ACTION_DOWN, 10, 20));
      assertTrue(touch(MotionEvent.ACTION_MOVE, 30, 40));
      for (Linea l : view.lineas) {
         assertEquals("30.0,40.0", l.getX2() + "," + l.getY2());
      }
   }

   @Test
   public void keyCRecoloursTheLinesAndOtherKeysDoNot() {
      List<Integer> before = colors();
      activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
      assertEquals(before, colors());
      activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_C));
      List<Integer> after = colors();
      for (int i = 0; i < before.size(); i++) {
         assertNotEquals(before.get(i), after.get(i));
      }
   }

   private boolean touch(int action, float x, float y) {
      // Down time, event time and meta state are all 0.
      return view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
   }

   private List<Integer> colors() {
      List<Integer> colors = new ArrayList<>();
      for (Linea l : view.lineas) {
         colors.add(l.getColor());
      }
      return colors;
   }
}
