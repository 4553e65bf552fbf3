// The start: runs the app's launcher screens under Robolectric (this machine's Android host)
// against the server stand-in (AdmServer) serving a data file, after the sign-in stand-in has put
// the given user in place, and prints what each screen then shows.
// Arguments: DATA_FILE USER_ID USER_NAME (README).
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Start {

	public static void main(String[] args) {
		System.setProperty("start.data", args[0]);
		System.setProperty("start.user", args[1]);
		System.setProperty("start.name", args[2]);
		Result result = JUnitCore.runClasses(Start.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		AdmServer server = new AdmServer(System.getProperty("start.data"));
		System.setProperty("adplayer.server", server.address());
		Context app = RuntimeEnvironment.getApplication();
		SignIn.as(app, System.getProperty("start.user"), System.getProperty("start.name"));
		PackageManager pm = app.getPackageManager();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		for (ResolveInfo entry : pm.queryIntentActivities(launcher, 0)) {
			String name = entry.activityInfo.name;
			Intent intent = new Intent(launcher).setClassName(app, name);
			final Activity screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
					.setup().get();
			idleUntil(new BooleanSupplier() {
				@Override
				public boolean getAsBoolean() {
					return loaded(screen.getWindow().getDecorView());
				}
			});
			System.out.println("== " + entry.loadLabel(pm) + " (" + name + ")");
			for (String line : show(screen.findViewById(android.R.id.content))) {
				System.out.println("  " + line);
			}
		}
		server.stop();
	}

	/** Runs the main looper until the condition holds, for at most ten seconds; tells whether it holds. */
	public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean() || System.currentTimeMillis() > end) {
				return condition.getAsBoolean();
			}
			Thread.sleep(20);
		}
	}

	/** Whether every list on the screen has its adapter. */
	private static boolean loaded(View view) {
		if (view instanceof ListView) {
			return ((ListView) view).getAdapter() != null;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				if (!loaded(((ViewGroup) view).getChildAt(i))) {
					return false;
				}
			}
		}
		return true;
	}

	/** The visible texts, buttons and images of a view, a list's rows one a line. */
	public static List<String> show(View view) {
		List<String> lines = new ArrayList<String>();
		if (view.getVisibility() != View.VISIBLE) {
			return lines;
		}
		if (view instanceof ListView) {
			Adapter adapter = ((ListView) view).getAdapter();
			for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
				lines.add("- " + String.join(" | ", show(adapter.getView(i, null, (ListView) view))));
			}
			if (adapter == null || adapter.getCount() == 0) {
				lines.add("(empty list)");
			}
		} else if (view instanceof Button) {
			lines.add("[" + ((Button) view).getText() + "]");
		} else if (view instanceof TextView) {
			TextView text = (TextView) view;
			lines.add(text.getText().length() > 0 ? text.getText().toString() : "(" + text.getHint() + ")");
		} else if (view instanceof ImageView) {
			lines.add("[" + view.getResources().getResourceEntryName(view.getId()) + "]");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				lines.addAll(show(((ViewGroup) view).getChildAt(i)));
			}
		}
		return lines;
	}
}
