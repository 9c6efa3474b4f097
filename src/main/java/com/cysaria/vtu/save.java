/*
 * Collects a student name and semester from two text fields, combines them with the sgpa and
 * percentage strings from the launching intent's extras, and inserts one row into tbl_student
 * through DatabaseHelper. save2 and cancel are click handlers, and both return to the previous
 * screen.
 */
package com.cysaria.vtu;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.storage.db.DatabaseHelper;

public class save extends AppCompatActivity {


    public EditText nameInput;
    public EditText semesterInput;

    /**
     * Expects the launching intent to carry "sgpa" and "percentage" extras, which are stored as
     * received without being parsed.
     */
    public void save2(View v) {
        DatabaseHelper DbHelper = new DatabaseHelper(this);
        String Name = nameInput.getText().toString();
        String semester=semesterInput.getText().toString();
        Bundle extras = getIntent().getExtras();
        String sgpa = extras.getString("sgpa");
        String percentage = extras.getString("percentage");

        SQLiteDatabase db = DbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();


        contentValues.put("name", Name);
        // The semester text is written to the email column, which save1 reads back as the third
        // field of each row.
        contentValues.put("email",semester);
        contentValues.put("sgpa",sgpa);
        contentValues.put("percentage",percentage);

        // insert returns -1 when the row could not be written
        long rowId = db.insert("tbl_student", null, contentValues);
        DbHelper.close();


        if(rowId == -1)
            Toast.makeText(this,"Failed",Toast.LENGTH_LONG).show();
        else
            Toast.makeText(this,"Successfully save result",Toast.LENGTH_LONG).show();
        // The inputs are cleared and the screen is closed whether or not the insert succeeded.
        nameInput.setText("");
        semesterInput.setText("");
        onBackPressed();
    }
    public void cancel(View view)
    {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save);

        nameInput = (EditText) findViewById(R.id.studentname);
        semesterInput = (EditText) findViewById(R.id.studentsem);
    }}
