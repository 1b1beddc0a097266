/*
 * Checks that every resource id in the generated R class, apart from styleable ones, appears in
 * the resource table that aapt dumps from the built APK.
 */
package com.wellario.karol;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RTest {
	@Test
	public void everyIdIsInTheApk() throws Exception {
		String table = new String(new ProcessBuilder("aapt", "dump", "resources", "target/app.apk").start().getInputStream().readAllBytes());
		for (Class<?> type : R.class.getClasses())
			if (type != R.styleable.class)
				for (var field : type.getFields()) {
					// The id becomes eight hex digits, e.g. 0x7f0b0001
					// com.wellario.karol:string/app_name:
					String entry = String.format("0x%08x com.wellario.karol:%s/%s:", field.getInt(null), type.getSimpleName(), field.getName());
					// Style fields are matched with underscores turned back into dots.
					assertTrue(entry, table.contains(type == R.style.class ? entry.replace('_', '.') : entry));
				}
	}
}
