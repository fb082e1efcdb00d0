/*
 * Reads and writes the local SQLite store of entries and categories. open() prepares the database
 * through DatabaseHelper and keeps a readable handle in database, which every query method uses,
 * so open() must be called first. The update and insert methods instead take a writable handle
 * from helper on each call. Paged queries use LIMIT start,limit with the newest id first. On
 * SQLException the queries log the error and return whatever was collected, often an empty list.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.core.data.Category;
import app.core.data.Entry;

import java.util.ArrayList;

public class ShayariDbAdapter {

    /**
     * ImageListFragment closes the helper through this field after reading categories.
     */
    public DatabaseHelper helper;
    /**
     * Null until open() succeeds.
     */
    public SQLiteDatabase database;
    public final Context context;

    public ShayariDbAdapter(Context _context) {
        this.context = _context;
        helper = new DatabaseHelper(context);
    }

    public ShayariDbAdapter open() throws SQLException {
        try {
            helper.createDataBase();
            helper.close();
            database = helper.getReadableDatabase();
        } catch (SQLException mSQLException) {
            Log.e("DataAdapter", "open >>" + mSQLException.toString());
            // The failure is logged and then rethrown, so the caller of open() still sees it.
            throw mSQLException;
        }
        return this;
    }

    public ArrayList<Entry> getEntries(int start,int limit) {
        ArrayList<Entry> entries = new ArrayList<Entry>();
        Entry entry;
        try {
            // SQLite reads LIMIT a,b as offset a and count b, so start=20, limit=10 returns the
            // 21st to 30th newest entries. The left join keeps entries with no matching category;
            // their name column is then NULL.
            String sql ="SELECT entries.id,entries.cid,entries.shayari,entries.fav,categories.name FROM `entries` left join categories on entries.cid=categories.id order by entries.id desc limit "+start+","+limit;
            Log.d("db","sql="+sql);
            Cursor cursor = database.rawQuery(sql, null);
            Log.d("db","cursor size="+cursor.getCount());
            while (cursor.moveToNext()) {
                entry = new Entry();
                entry.id=cursor.getInt(0);
                entry.categoryId=cursor.getInt(1);
                entry.text=cursor.getString(2);
                entry.favorite=cursor.getInt(3);
                entry.categoryName=cursor.getString(4);
                entries.add(entry);
                Log.d("db","cursor id="+entry.id);
            }
            cursor.close();
        } catch (SQLException mSQLException) {
            Log.e("DataAdapter", "getTestData >>"+ mSQLException.toString());            
        }
        return entries;
    }


    /**
     * Pages one category's entries, newest id first; start and limit work as in getEntries.
     */
    public ArrayList<Entry> getEntriesByCategory(int catId,int start,int limit) {
        ArrayList<Entry> entries = new ArrayList<Entry>();
        Entry entry;
        try {
            String sql ="SELECT id,cid,shayari,fav FROM `entries` where cid="+catId+" order by id desc limit "+start+","+limit;
            Log.d("db","sql="+sql);
            Cursor cursor = database.rawQuery(sql, null);
            Log.d("","cursor size="+cursor.getCount());
            while (cursor.moveToNext()) {
                entry = new Entry();
                entry.id=cursor.getInt(0);
                entry.categoryId=cursor.getInt(1);
                entry.text=cursor.getString(2);
                entry.favorite=cursor.getInt(3);
                // There is no join here, so the category name is set to an empty string.
                entry.categoryName="";
                entries.add(entry);
            }
            cursor.close();
        } catch (SQLException mSQLException) {
            Log.e("DataAdapter", "getTestData >>"+ mSQLException.toString());            
        }
        return entries;
    }


    /**
     * Returns every category ordered by name together with its entry count.
     */
    public ArrayList<Category> getCategories() {
        ArrayList<Category> cats = new ArrayList<Category>();
        Category category;
        try {
            // count(entries.id) skips the NULLs produced by the left join, so a category with no
            // entries gets 0 rather than 1.
            String sql ="SELECT categories.*,count(entries.id) as no FROM  categories left join entries on categories.id=entries.cid group by categories.id order by categories.name asc";
            Log.d("","sql="+sql);
            Cursor cursor = database.rawQuery(sql, null);
            Log.d("","cursor size="+cursor.getCount());
            while (cursor.moveToNext()) {
                category=new Category();
                category.id=cursor.getInt(0);
                category.name=cursor.getString(1);
                category.description=cursor.getString(2);
                // categories.* comes first, so index 3 is the count only when categories has
                // exactly three columns (id, name and description, read at 0 to 2).
                category.noOfEntries=cursor.getString(3);
                cats.add(category);
            }
            cursor.close();
        } catch (SQLException mSQLException) {
            Log.e("DataAdapter", "getTestData >>"+ mSQLException.toString());            
        }
        return cats;
    }

    public String getRandomShayari() {
        String randomShayari="";
        try {
            // random() shuffles the row order, so each call may return a different entry.
            String sql ="SELECT shayari FROM entries order by random() limit 1";
            Log.d("","sql="+sql);
            Cursor cursor = database.rawQuery(sql, null);
            Log.d("","cursor size="+cursor.getCount());
            // The first row returns at once. An empty table or an error leaves the initial empty
            // string as the result.
            while (cursor.moveToNext()) {
                randomShayari = cursor.getString(0);
                cursor.close();
                return randomShayari;
            }
            cursor.close();
        } catch (SQLException mSQLException) {
            Log.e("DataAdapter", "getTestData >>"+ mSQLException.toString());
        }
        return randomShayari;
    }

    public void updateFavorite(int id,int newFav)
    {
        // Uses its own writable handle and does not depend on the database field.
        SQLiteDatabase db = helper.getWritableDatabase();

        // New value for one column
        ContentValues values = new ContentValues();
        values.put("fav", newFav);

        // The id is bound as a selection argument, and only the row with that id changes; an
        // unknown id changes nothing.
        db.update("entries",values,"id = ?", new String[] { String.valueOf(id) });
    }
    public void updateEntry(Entry entry)
    {
        SQLiteDatabase db = helper.getWritableDatabase();

        ContentValues values = new ContentValues();
        // The id is written back unchanged, because only the row with that id is updated.
        // categoryName is not stored.
        values.put("id", entry.id);
        values.put("cid", entry.categoryId);
        values.put("shayari", entry.text);
        values.put("fav", entry.favorite);

        db.update("entries",values,"id = ?", new String[] { String.valueOf(entry.id) });
    }

    public ArrayList<Entry> getFavorites(int start,int limit) {
        ArrayList<Entry> entries = new ArrayList<Entry>();
        Entry entry;
        try {
            // Same as getEntries but limited to rows with fav=1, so favorites page the same way,
            // newest first.
            String sql ="SELECT entries.id,entries.cid,entries.shayari,entries.fav,categories.name FROM `entries` left join categories on entries.cid=categories.id where entries.fav=1 order by entries.id desc limit "+start+","+limit;
            Log.d("db","sql="+sql);
            Cursor cursor = database.rawQuery(sql, null);
            Log.d("db","cursor size="+cursor.getCount());
            while (cursor.moveToNext()) {
                entry = new Entry();
                entry.id=cursor.getInt(0);
                entry.categoryId=cursor.getInt(1);
                entry.text=cursor.getString(2);
                entry.favorite=cursor.getInt(3);
                entry.categoryName=cursor.getString(4);
                entries.add(entry);
                Log.d("db","cursor id="+entry.id);
            }
            cursor.close();
        } catch (SQLException mSQLException) {
            Log.e("DataAdapter", "getTestData >>"+ mSQLException.toString());            
        }
        return entries;
    }

    public boolean entryExists(String id) {
        String Query = "Select id from entries where id=?";
        Cursor cursor = database.rawQuery(Query, new String[] { String.valueOf(id) });
        // Any row with that id makes the count positive; the cursor is closed on both paths.
        if(cursor.getCount() <= 0){
            cursor.close();
            return false;
        }
        cursor.close();
        return true;
    }

    public long insertEntry(Entry entry) {
        SQLiteDatabase db = helper.getWritableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put("id", entry.id);
        values.put("cid", entry.categoryId);
        values.put("shayari", entry.text);
        values.put("fav", entry.favorite);

        // Insert the new row, returning the primary key value of the new row
        long newRowId = db.insert("entries", null, values);
        return newRowId;
    }

}
