package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the app's screens: builds the screen's view binding and shows its root.
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {
    private B binding;

    public abstract B inflateBinding();

    public final B getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding();
        setContentView(binding.getRoot());
    }
}
