-- Schema and data of the app database (run by sqlite.BaseOpenHelper.onCreate and on upgrade).
-- ScriptV2_0_0 column order is fixed: the SELECT * readers in ScriptDao read columns by position.
-- Times are seconds; time_selected is the press position in ms (0 = not answered).
-- video names the clip <video>.mp4 under the video_base_url string; each clip is at least
-- as long as its time_2 and duration.
DROP TABLE IF EXISTS SubjectV2_0_0;
DROP TABLE IF EXISTS ScriptV2_0_0;
DROP TABLE IF EXISTS TestDetailV2_0_0;
CREATE TABLE SubjectV2_0_0 (
  id INTEGER PRIMARY KEY,
  name TEXT NOT NULL,
  "order" INTEGER NOT NULL,
  description TEXT NOT NULL
);
CREATE TABLE ScriptV2_0_0 (
  id INTEGER PRIMARY KEY,
  id_subject INTEGER NOT NULL,
  number INTEGER NOT NULL,
  time_1 REAL NOT NULL,
  time_2 REAL NOT NULL,
  time_selected INTEGER NOT NULL DEFAULT 0,
  video TEXT NOT NULL,
  hint_image TEXT NOT NULL,
  score INTEGER NOT NULL DEFAULT 0,
  "desc" TEXT NOT NULL,
  tip TEXT NOT NULL,
  note TEXT NOT NULL DEFAULT '',
  status INTEGER NOT NULL DEFAULT 0,
  marked INTEGER NOT NULL DEFAULT 0,
  duration REAL NOT NULL
);
CREATE TABLE TestDetailV2_0_0 (
  id_test INTEGER NOT NULL,
  id_script INTEGER NOT NULL,
  score INTEGER NOT NULL DEFAULT 0,
  time_selected INTEGER NOT NULL DEFAULT 0
);
INSERT INTO SubjectV2_0_0 VALUES (1, 'Chương 1 (Phố đông người)', 1, 'Tình huống trong khu phố');
INSERT INTO SubjectV2_0_0 VALUES (2, 'Chương 2 (Đường nông thôn)', 2, 'Tình huống trên đường làng');
INSERT INTO SubjectV2_0_0 VALUES (3, 'Chương 3 (Đường cao tốc)', 3, 'Tình huống khi chạy nhanh');
INSERT INTO SubjectV2_0_0 VALUES (4, 'Chương 4 (Đường đèo dốc)', 4, 'Tình huống ở khúc cua, dốc');
INSERT INTO SubjectV2_0_0 VALUES (5, 'Chương 5 (Quốc lộ)', 5, 'Tình huống trên quốc lộ');
INSERT INTO SubjectV2_0_0 VALUES (6, 'Chương 6 (Va chạm thực tế)', 6, 'Tình huống dễ gây va chạm');
INSERT INTO ScriptV2_0_0 VALUES (1, 1, 1, 1.0, 3.0, 0, '1', 'file:///android_asset/thumbs/thumb.png', 0, 'Người đi bộ bước ra từ giữa hai xe đỗ', 'Nhấn khi thấy người đi bộ ló ra khỏi hàng xe đỗ.', '', 0, 0, 3.5);
INSERT INTO ScriptV2_0_0 VALUES (4, 1, 2, 1.5, 4.0, 0, '4', 'file:///android_asset/thumbs/thumb.png', 0, 'Xe máy phía trước rẽ trái không bật đèn', 'Nhấn khi xe máy bắt đầu lệch sang trái.', '', 0, 0, 4.5);
INSERT INTO ScriptV2_0_0 VALUES (12, 1, 3, 2.0, 5.0, 0, '12', 'file:///android_asset/thumbs/thumb.png', 0, 'Cửa ô tô đỗ bên đường bất ngờ mở ra', 'Nhấn khi cánh cửa xe vừa hé mở.', '', 0, 0, 5.5);
INSERT INTO ScriptV2_0_0 VALUES (18, 2, 4, 1.0, 3.0, 0, '18', 'file:///android_asset/thumbs/thumb.png', 0, 'Trâu bò đi ngang qua đường làng', 'Nhấn khi con vật đầu tiên bước lên mặt đường.', '', 0, 0, 3.5);
INSERT INTO ScriptV2_0_0 VALUES (20, 2, 5, 1.5, 4.0, 0, '20', 'file:///android_asset/thumbs/thumb.png', 0, 'Xe đạp từ ngõ nhỏ đi ra đường chính', 'Nhấn khi xe đạp xuất hiện ở miệng ngõ.', '', 0, 0, 4.5);
INSERT INTO ScriptV2_0_0 VALUES (30, 3, 6, 2.0, 5.0, 0, '30', 'file:///android_asset/thumbs/thumb.png', 0, 'Xe phía trước giảm tốc đột ngột', 'Nhấn khi đèn phanh xe phía trước sáng.', '', 0, 0, 5.5);
INSERT INTO ScriptV2_0_0 VALUES (31, 3, 7, 1.0, 3.0, 0, '31', 'file:///android_asset/thumbs/thumb.png', 0, 'Xe bên cạnh chuyển làn không báo trước', 'Nhấn khi xe bên cạnh bắt đầu lấn vạch.', '', 0, 0, 3.5);
INSERT INTO ScriptV2_0_0 VALUES (35, 3, 8, 1.5, 4.0, 0, '35', 'file:///android_asset/thumbs/thumb.png', 0, 'Vật rơi nằm trên làn đường đang đi', 'Nhấn khi vật cản hiện rõ trên làn.', '', 0, 0, 4.5);
INSERT INTO ScriptV2_0_0 VALUES (42, 4, 9, 2.0, 5.0, 0, '42', 'file:///android_asset/thumbs/thumb.png', 0, 'Xe ngược chiều lấn làn ở khúc cua', 'Nhấn khi xe ngược chiều vượt qua vạch giữa.', '', 0, 0, 5.5);
INSERT INTO ScriptV2_0_0 VALUES (45, 4, 10, 1.0, 3.0, 0, '45', 'file:///android_asset/thumbs/thumb.png', 0, 'Đá nhỏ nằm trên mặt đường sau khúc cua', 'Nhấn khi thấy đá trên mặt đường.', '', 0, 0, 3.5);
INSERT INTO ScriptV2_0_0 VALUES (57, 5, 11, 1.5, 4.0, 0, '57', 'file:///android_asset/thumbs/thumb.png', 0, 'Xe khách tấp vào lề đón khách', 'Nhấn khi xe khách bật đèn và tấp vào lề.', '', 0, 0, 4.5);
INSERT INTO ScriptV2_0_0 VALUES (60, 5, 12, 2.0, 5.0, 0, '60', 'file:///android_asset/thumbs/thumb.png', 0, 'Xe tải phía trước giảm tốc để rẽ', 'Nhấn khi xe tải bật đèn rẽ và chậm lại.', '', 0, 0, 5.5);
INSERT INTO ScriptV2_0_0 VALUES (62, 5, 13, 1.0, 3.0, 0, '62', 'file:///android_asset/thumbs/thumb.png', 0, 'Xe máy băng qua đường ở ngã ba', 'Nhấn khi xe máy rời khỏi lề đường.', '', 0, 0, 3.5);
INSERT INTO ScriptV2_0_0 VALUES (72, 6, 14, 1.5, 4.0, 0, '72', 'file:///android_asset/thumbs/thumb.png', 0, 'Xe máy vượt đèn đỏ ở giao lộ', 'Nhấn khi xe máy đi qua vạch dừng.', '', 0, 0, 4.5);
INSERT INTO ScriptV2_0_0 VALUES (73, 6, 15, 2.0, 5.0, 0, '73', 'file:///android_asset/thumbs/thumb.png', 0, 'Trẻ em chạy theo quả bóng ra đường', 'Nhấn khi quả bóng lăn ra mặt đường.', '', 0, 0, 5.5);
INSERT INTO ScriptV2_0_0 VALUES (80, 6, 16, 1.0, 3.0, 0, '80', 'file:///android_asset/thumbs/thumb.png', 0, 'Ô tô lùi ra từ chỗ đỗ ven đường', 'Nhấn khi đèn lùi của ô tô sáng.', '', 0, 0, 3.5);
INSERT INTO TestDetailV2_0_0 VALUES (1, 1, 0, 0);
INSERT INTO TestDetailV2_0_0 VALUES (1, 12, 0, 0);
INSERT INTO TestDetailV2_0_0 VALUES (1, 20, 0, 0);
INSERT INTO TestDetailV2_0_0 VALUES (1, 31, 0, 0);
INSERT INTO TestDetailV2_0_0 VALUES (1, 35, 0, 0);
INSERT INTO TestDetailV2_0_0 VALUES (1, 45, 0, 0);
INSERT INTO TestDetailV2_0_0 VALUES (1, 57, 0, 0);
INSERT INTO TestDetailV2_0_0 VALUES (1, 60, 0, 0);
INSERT INTO TestDetailV2_0_0 VALUES (1, 73, 0, 0);
INSERT INTO TestDetailV2_0_0 VALUES (1, 80, 0, 0);
