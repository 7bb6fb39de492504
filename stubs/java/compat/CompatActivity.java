// Stand-in for AppCompatActivity: platform Activity with action bar supportActionBar(), fragment manager getFragments(), lifecycle l and <fragment> tags in layouts.
package compat;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.z_2;
import androidx.lifecycle.l_2;

import e.a_2;
import e.w;

public class CompatActivity extends Activity {
    public final l_2 l = new l_2();
    private final z_2 fragments = new z_2(this);
    private w actionBar;

    public a_2 supportActionBar() {
        if (actionBar == null && getActionBar() != null) {
            actionBar = new w(getActionBar());
        }
        return actionBar;
    }

    public z_2 getFragments() {
        return fragments;
    }

    /** Makes the fragment named by a layout's <fragment android:name=... android:id=...> and returns its view. */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (!"fragment".equals(name)) {
            return super.onCreateView(parent, name, context, attrs);
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.name, android.R.attr.id});
        String className = a.getString(0);
        int id = a.getResourceId(1, View.NO_ID);
        a.recycle();
        if (className == null) {
            className = attrs.getAttributeValue(null, "class");
        }
        Fragment fragment;
        try {
            fragment = (Fragment) getClassLoader().loadClass(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new InflateException(attrs.getPositionDescription() + ": cannot make fragment " + className, e);
        }
        View view = fragments.add(fragment, (ViewGroup) parent, id);
        if (view == null) {
            throw new IllegalStateException("Fragment " + className + " did not create a view.");
        }
        view.setId(id);
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        l.handleLifecycleEvent(l_2.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        l.handleLifecycleEvent(l_2.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.dispatchResume();
        l.handleLifecycleEvent(l_2.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        l.handleLifecycleEvent(l_2.Event.ON_PAUSE);
        fragments.dispatchPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        l.handleLifecycleEvent(l_2.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        l.handleLifecycleEvent(l_2.Event.ON_DESTROY);
        super.onDestroy();
    }
}
