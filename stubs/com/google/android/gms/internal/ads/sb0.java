// Stand-in for the ads SDK's executor type.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface sb0 extends Executor {
}
