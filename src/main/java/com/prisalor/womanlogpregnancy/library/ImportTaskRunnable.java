/*
 * Runnable that starts a new ImportNamesTask for the given activity, passing the stored version
 * string as the task's only parameter.
 */
package com.prisalor.womanlogpregnancy.library;

final class ImportTaskRunnable implements Runnable {

	final BabyNames activity;

	private final String version;

	ImportTaskRunnable(final BabyNames a, final String v) {
		activity = a;
		version = v;
	}

	@SuppressWarnings("synthetic-access")
	@Override
	public final void run() {
		new ImportNamesTask(activity, (byte) 0)
				.execute(new String[] { version });
	}
}
