/*
 * Deletes the tbl_student row whose id is typed in, opening the database through DatabaseHelper,
 * and then opens the last screen; Cancel opens save1 instead.
 */
package com.cysaria.vtu;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.storage.db.DatabaseHelper;

public class deletepage extends AppCompatActivity {
    public EditText id;
    public Button cancel;
    /**
     * Takes a View so the layout can bind it as a click handler. It opens and closes its own
     * helper on each call.
     */
    public void delete1(View v){

        SQLiteOpenHelper helper = new DatabaseHelper(this);
        SQLiteDatabase db = helper.getWritableDatabase();

        String id1 = id.getText().toString();
        // The id is bound as a parameter rather than spliced into the SQL. execSQL returns no row
        // count, so the success toast appears even when no row matches, including for an empty id.
        db.execSQL("delete from tbl_student where id = ?", new Object[]{id1});
        helper.close();
        Toast.makeText(getApplicationContext(), "Successfully Deleted", Toast.LENGTH_SHORT).show();
        id.setText("");
        Intent intent = new Intent(this, last.class);
        startActivity(intent);
   }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deletepage);
        cancel = (Button) findViewById(R.id.cancel);
        id = (EditText) findViewById(R.id.id);
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent Cancel = new Intent(deletepage.this, save1.class);
                startActivity(Cancel);
            }
        });

    }
}
