/*
 * The app's start: shows a DrawView as the whole content.
 */
package rudy.example.helloDroid;

import android.app.Activity;
import android.os.Bundle;

public class HelloDroid extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(new DrawView(this));
   }
}
