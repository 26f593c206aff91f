package helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralvotec.traceip.location.ipaddress.model.RalvoTecModel;

import java.util.ArrayList;

/**
 * The saved lookups (ip, date, time) in SQLite, newest first.
 */
public class HistoryHelper extends SQLiteOpenHelper {

   public HistoryHelper(Context context) {
      super(context, "history.db", null, 1);
   }

   @Override
   public void onCreate(SQLiteDatabase db) {
      db.execSQL("CREATE TABLE history (id INTEGER PRIMARY KEY AUTOINCREMENT, ip TEXT, date TEXT, time TEXT)");
   }

   @Override
   public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
   }

   public void addHistory(String ip, String date, String time) {
      ContentValues values = new ContentValues();
      values.put("ip", ip);
      values.put("date", date);
      values.put("time", time);
      getWritableDatabase().insert("history", null, values);
   }

   public ArrayList<RalvoTecModel> getHistory() {
      ArrayList<RalvoTecModel> list = new ArrayList<>();
      try (Cursor cursor = getReadableDatabase().rawQuery("SELECT ip, date, time FROM history ORDER BY id DESC", null)) {
         while (cursor.moveToNext()) {
            list.add(new RalvoTecModel(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
         }
      }
      return list;
   }
}
