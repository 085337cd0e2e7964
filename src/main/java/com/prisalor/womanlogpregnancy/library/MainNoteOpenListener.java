/*
 * Opens the activity class returned by Common.getBabyBirthClass(), passing year, month and day
 * extras read from r.a().
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.r;

import android.content.Intent;
import android.view.View;

final class MainNoteOpenListener implements View.OnClickListener {
  final Main main;

  MainNoteOpenListener(final Main main) {
    this.main = main;
  }

  @Override
  public final void onClick(View view) {
    // The cast requires the application object to be a Common; any other Application type throws
    // ClassCastException here.
    Intent intent = new Intent(main.getApplication(), ((Common) main.getApplication()).getBabyBirthClass());
    intent.putExtra("dayOfTheNoteYear", r.a()
        .h());
    intent.putExtra("dayOfTheNoteMonth", r.a()
        .i());
    intent.putExtra("dayOfTheNoteDay", r.a()
        .j());
    main.startActivity(intent);
  }
}
