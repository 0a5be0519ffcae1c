/*
 * Draws eight lines that run from the corners and edge midpoints to the centre, each in a random
 * opaque colour. Every resize rebuilds the shared line list. A touch moves all end points to the
 * finger, and the C key recolours the lines. Each handler then calls invalidate so that onDraw
 * repaints with the one shared paint.
 */
package rudy.example.helloDroid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DrawView extends View 
                   implements View.OnTouchListener, View.OnKeyListener
{
   private static final String TAG = "DrawView";
	
   List<Linea> lineas = new ArrayList<Linea>();
   
   Paint paint = new Paint();
   Random r = new Random();
	
   public DrawView(Context context) {
      super(context);
      // Focus in touch mode is what lets key events reach onKey.
      setFocusable(true);
      setFocusableInTouchMode(true);
      this.setOnTouchListener(this);
      this.setOnKeyListener(this);
      paint.setColor(Color.WHITE);
      paint.setAntiAlias(true);
      paint.setStrokeWidth(3);
   }
   
   private int getRandColor() {
	   // Alpha is fixed at 255, and each channel comes from nextInt(255), so it ranges from 0 to
	   // 254.
	   return Color.argb(255, r.nextInt(255), r.nextInt(255), r.nextInt(255));
   }
   
   @Override
   public void onSizeChanged(int w, int h, int oldw, int oldh) {
	   
	   // Clearing first keeps a resize from adding a second set of eight, and it drops any end
	   // points moved by touch.
	   lineas.clear();
	   
	   Linea l = new Linea();
	   l.setInicio(0, 0);
	   // For example, a 400x300 view ends every line at (200,150).
	   l.setFin(w/2, h/2);
	   l.setColor(getRandColor());
	   lineas.add(l);
	   
	   l = new Linea();
	   l.setInicio(0, h);
	   l.setFin(w/2, h/2);
	   l.setColor(getRandColor());
	   lineas.add(l);
	   
	   l = new Linea();
	   l.setInicio(w, 0);
	   l.setFin(w/2, h/2);
	   l.setColor(getRandColor());
	   lineas.add(l);
	   
	   l = new Linea();
	   l.setInicio(w, h);
	   l.setFin(w/2, h/2);
	   l.setColor(getRandColor());
	   lineas.add(l);
	   
	   l = new Linea();
	   l.setInicio(w/2, 0);
	   l.setFin(w/2, h/2);
	   l.setColor(getRandColor());
	   lineas.add(l);
	   
	   l = new Linea();
	   l.setInicio(0, h/2);
	   l.setFin(w/2, h/2);
	   l.setColor(getRandColor());
	   lineas.add(l);
	   
	   l = new Linea();
	   l.setInicio(w, h/2);
	   l.setFin(w/2, h/2);
	   l.setColor(getRandColor());
	   lineas.add(l);
	   
	   l = new Linea();
	   l.setInicio(w/2, h);
	   l.setFin(w/2, h/2);
	   l.setColor(getRandColor());
	   lineas.add(l);
   }

   @Override
   public void onDraw(Canvas canvas) {
	   for (Linea l : lineas) {
		   // The paint is shared, so its colour must be set again before each line.
		   paint.setColor(l.getColor());
		   canvas.drawLine(l.getX1(), l.getY1(), l.getX2(), l.getY2(), paint);
	   }
   }

	public boolean onTouch(View view, MotionEvent event) {
		for (Linea l : lineas) {
			l.setFin(event.getX(), event.getY());	
		}
		invalidate();
		// Returning true consumes the touch, so the following move events keep arriving.
		return true;
	}

	public boolean onKey(View view, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_C) {
			for (Linea l : lineas) {
				l.setColor(getRandColor());
			}
			invalidate();
		}
		// This returns false even for C, so the key is never consumed.
		return false;
	}
	
}
