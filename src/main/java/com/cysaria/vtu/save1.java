/*
 * Lists every row of tbl_student as formatted text in a scrollable view and offers a button that
 * opens deletepage. All work happens once in onCreate, so rows inserted or deleted elsewhere
 * appear only when this activity is created again.
 */
package com.cysaria.vtu;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.storage.db.DatabaseHelper;
import com.shared.common.util.GradeUtils;

public class save1 extends AppCompatActivity {

    public Toolbar toolbar;

    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save1);
        toolbar=(Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("My title");

        DatabaseHelper db = new DatabaseHelper(this);
        TextView textView = (TextView) findViewById(R.id.textView2);
        Button b1 = (Button) findViewById(R.id.delete);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(save1.this, deletepage.class);
                startActivity(intent);
            }
        });
        setSupportActionBar(toolbar);

        SQLiteDatabase sqLiteDatabase = db.getReadableDatabase();
        // In SQL, "name text" and the like are column aliases. The values are read by position 0
        // to 4, so the order of the select list must match the getInt/getString indexes below.
        Cursor cursor = sqLiteDatabase.rawQuery("select id,name text,email text,sgpa text,percentage text from tbl_student",null);
        StringBuilder builder = new StringBuilder();
        while (cursor.moveToNext()){
            // Each row becomes two lines: the id, name and email column (the semester from save)
            // on the first, and sgpa and percentage on the second. An underline then separates it
            // from the next entry.
            builder.append(GradeUtils.newBuilder("  ID:").append(cursor.getInt(0)).append("       ")
                    .append(cursor.getString(1)).append("        ")
                    .append(cursor.getString(2)).append("         \n  ")
                    .append(cursor.getString(3)).append("      ")
                    .append(cursor.getString(4))
                    .append("\n___________________________________________\n").toString());
        }
        cursor.close();
        textView.setText(builder);
        // The movement method lets the TextView scroll once the list grows past its height.
        textView.setMovementMethod(new ScrollingMovementMethod());
    }
}
