// Stand-in for the sign-in, which is not part of this code: it puts the signed-in user where the
// screens read it, as a signed-in device holds it (user id as userIdConn/userId, name as
// saveUserNamePwd/name).
package host;

import android.content.Context;

public class SignIn {

	public static void as(Context context, String userId, String name) {
		context.getSharedPreferences("userIdConn", Context.MODE_PRIVATE).edit().putString("userId", userId).commit();
		context.getSharedPreferences("saveUserNamePwd", Context.MODE_PRIVATE).edit().putString("name", name).commit();
	}
}
