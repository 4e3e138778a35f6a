// Stand-in for AndroidX's AppCompatActivity: the same activity base as i.j_2.
package androidx.appcompat.app;

import i.j_2;

public class AppCompatActivity extends j_2 {
}
