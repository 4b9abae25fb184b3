#!/usr/bin/env python3
"""Builds src/main/assets/libcgj.so, the car database (an SQLite file, whatever its name says) that
AppInitializer copies into place as CMY_CAR_DB, from the car catalogue in stubs/server-data.json,
so the app's local guide and the replacement server's car-model endpoints list the same cars.
Run from the project root: python3 src/main/make_car_db.py"""
import json, os, sqlite3

data = json.load(open("stubs/server-data.json", encoding="utf-8"))
out = "src/main/assets/libcgj.so"
if os.path.exists(out):
    os.remove(out)
db = sqlite3.connect(out)
db.execute("CREATE TABLE car_brand_logo_info (id TEXT, name TEXT, first_word TEXT, img_url TEXT)")
db.execute("CREATE TABLE cmy4_car_category (id TEXT, pid TEXT, name TEXT, level TEXT, brand TEXT,"
           " content TEXT, year TEXT, company TEXT, market_name TEXT)")
for b in data["brands"]:
    db.execute("INSERT INTO car_brand_logo_info VALUES (?, ?, ?, ?)",
               (b["id"], b["name"], b["first_word"], b["img_url"]))
for c in data["categories"]:
    db.execute("INSERT INTO cmy4_car_category VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
               tuple(c[k] for k in ("id", "pid", "name", "level", "brand", "content", "year",
                                    "company", "market_name")))
db.execute("PRAGMA user_version = 1")
db.commit()
db.close()
