-- Schema of the dqcs database: the database, its user and every table the app reads, with no rows.
-- Load it as the server's root: mariadb -uroot < src/main/sql/dqcs.sql
CREATE DATABASE IF NOT EXISTS dqcs CHARACTER SET utf8mb4;
-- JDBCUtils connects over TCP to localhost; a server with skip-name-resolve sees that client as 127.0.0.1.
CREATE USER IF NOT EXISTS 'dqcs'@'localhost' IDENTIFIED BY 'dqcs';
CREATE USER IF NOT EXISTS 'dqcs'@'127.0.0.1' IDENTIFIED BY 'dqcs';
GRANT SELECT, INSERT, UPDATE, DELETE ON dqcs.* TO 'dqcs'@'localhost', 'dqcs'@'127.0.0.1';
USE dqcs;

-- 访问计数：每天一行，FwCountUtils.select(gn) 给列 gn 加一
CREATE TABLE IF NOT EXISTS fwcount (
  _id INT AUTO_INCREMENT PRIMARY KEY, _date VARCHAR(10), rh INT, sb INT, dt INT, jj INT
);
-- 版本信息：_id 最大的一行为最新版本
CREATE TABLE IF NOT EXISTS version_information (_id INT AUTO_INCREMENT PRIMARY KEY, ver_num VARCHAR(20));

-- 1kV 电力电缆，12 种型号同一结构
CREATE TABLE IF NOT EXISTS dl_1kv_yjv (
  _id INT AUTO_INCREMENT PRIMARY KEY, Xh TEXT, Jyhxmc TEXT, Dxbcjmj TEXT, Dtwj_Zx TEXT,
  Dtwj_Zxx TEXT, Jyhd_Zx TEXT, Jyhd_Zxx TEXT, Ncchf TEXT, Gdhd TEXT, Gszj TEXT, Jydy TEXT, Hthd TEXT,
  Dljswj TEXT, Zjbj TEXT, Dljszl TEXT, Zll_Kq_Dx_Sj TEXT, Zll_Kq_Dx_Px TEXT, Zll_Kq_2x_Fl TEXT,
  Zll_Kq_35x_Fl TEXT, Zll_Tr_Dx_Sj TEXT, Zll_Tr_Dx_Px TEXT, Zll_Tr_2x_Fl TEXT, Zll_Tr_35x_Fl TEXT,
  Zll_KqGd_Dx_Sj TEXT, Zll_KqGd_Dx_Px TEXT, Zll_KqGd_2x_Fl TEXT, Zll_KqGd_35x_Fl TEXT,
  Zll_TrGd_Dx_Sj TEXT, Zll_TrGd_Dx_Px TEXT, Zll_TrGd_2x_Fl TEXT, Zll_TrGd_35x_Fl TEXT, Bz TEXT
);
CREATE TABLE IF NOT EXISTS dl_1kv_yjv22 LIKE dl_1kv_yjv;
CREATE TABLE IF NOT EXISTS dl_1kv_yjv32 LIKE dl_1kv_yjv;
CREATE TABLE IF NOT EXISTS dl_1kv_vv LIKE dl_1kv_yjv;
CREATE TABLE IF NOT EXISTS dl_1kv_vv22 LIKE dl_1kv_yjv;
CREATE TABLE IF NOT EXISTS dl_1kv_vv32 LIKE dl_1kv_yjv;
CREATE TABLE IF NOT EXISTS dl_1kv_yjlv LIKE dl_1kv_yjv;
CREATE TABLE IF NOT EXISTS dl_1kv_yjlv22 LIKE dl_1kv_yjv;
CREATE TABLE IF NOT EXISTS dl_1kv_yjlv32 LIKE dl_1kv_yjv;
CREATE TABLE IF NOT EXISTS dl_1kv_vlv LIKE dl_1kv_yjv;
CREATE TABLE IF NOT EXISTS dl_1kv_vlv22 LIKE dl_1kv_yjv;
CREATE TABLE IF NOT EXISTS dl_1kv_vlv32 LIKE dl_1kv_yjv;

-- 10kV YJV 电力电缆
CREATE TABLE IF NOT EXISTS dl_10kv_yjv (
  _id INT AUTO_INCREMENT PRIMARY KEY, Xh TEXT, Jydy TEXT, Dxbcjm TEXT, Jyhd TEXT, Glthd TEXT,
  Gdhd TEXT, Gszj TEXT, Hthd TEXT, Dljswj TEXT, Dljsdz TEXT, Zxzjbj TEXT, Jyhxmc TEXT,
  Zll_Kq_Dx_1D_Sj TEXT, Zll_Kq_Dx_2D_Sj TEXT, Zll_Kq_Dx_1D_Px TEXT, Zll_Kq_Dx_2D_Px TEXT,
  Zll_Kq_3x_Fl TEXT, Zll_Tr_Dx_1D_Sj TEXT, Zll_Tr_Dx_2D_Sj TEXT, Zll_Tr_Dx_1D_Px TEXT,
  Zll_Tr_Dx_2D_Px TEXT, Zll_Tr_3x_Fl TEXT, Zll_KqGd_Dx_1D_Sj TEXT, Zll_KqGd_Dx_2D_Sj TEXT,
  Zll_KqGd_Dx_1D_Px TEXT, Zll_KqGd_Dx_2D_Px TEXT, Zll_KqGd_3x_Fl TEXT, Zll_TrGd_Dx_1D_Sj TEXT,
  Zll_TrGd_Dx_2D_Sj TEXT, Zll_TrGd_Dx_1D_Px TEXT, Zll_TrGd_Dx_2D_Px TEXT, Zll_TrGd_3x_Fl TEXT,
  Bz TEXT
);

-- 钢芯铝绞线
CREATE TABLE IF NOT EXISTS gxljxcs (
  _id INT AUTO_INCREMENT PRIMARY KEY, Xh TEXT, Bcjm TEXT, Ljg TEXT, Gjg TEXT, Jxwj TEXT, ZlDz TEXT,
  Edkll TEXT, Jszl TEXT, Txxs TEXT, Pzxs TEXT, `70zll` TEXT, `80zll` TEXT, Bz TEXT
);

-- 1kV 架空绝缘电缆
CREATE TABLE IF NOT EXISTS jkjydl1kvcs (
  _id INT AUTO_INCREMENT PRIMARY KEY, xh TEXT, bcjm TEXT, dtjywj TEXT, jyhd TEXT, ckwj TEXT,
  dtzddz20_lx TEXT, dtzddz20_ytx TEXT, dtzddz20_rtx TEXT, zxjydz70 TEXT, zxjydz90 TEXT, jsldl TEXT,
  ckzl TEXT, jyhxmc TEXT, zll_tx_bstyfs TEXT, zll_lv_bstyfs TEXT, zll_tx_styfs TEXT,
  zll_lv_styfs TEXT, bz TEXT
);

-- 10kV 架空绝缘电缆
CREATE TABLE IF NOT EXISTS jkjydl10kvcs (
  _id INT AUTO_INCREMENT PRIMARY KEY, xh TEXT, bcjm TEXT, dtjywj TEXT, dtpb TEXT, jyhd TEXT,
  ckwj TEXT, dtzddz20 TEXT, jsldl TEXT, ckzl TEXT, jyhxmc TEXT, zll_tx_bstyfs TEXT,
  zll_lv_bstyfs TEXT, zll_tx_styfs TEXT, zll_lv_styfs TEXT, bz TEXT
);

-- 架空绝缘钢芯铝绞线
CREATE TABLE IF NOT EXISTS jklgyjcs (
  _id INT AUTO_INCREMENT PRIMARY KEY, xh TEXT, bcjm TEXT, ljggs_zj TEXT, gjggs_zj TEXT, jywj TEXT,
  npbhd TEXT, jjhd TEXT, ckwj TEXT, dtzddz20 TEXT, jsldl TEXT, ckzl TEXT, jyhxmc TEXT,
  zll_tybzs TEXT, zll_tyzs TEXT
);

-- 变压器：型号、额定容量(kVA)、空载损耗(W)、负载损耗(W)、空载电流(%)、短路阻抗(%)、备注
CREATE TABLE IF NOT EXISTS sb_byq_10kv_s13 (
  _id INT AUTO_INCREMENT PRIMARY KEY, xh TEXT, edrl TEXT, kzsh TEXT, fzsh TEXT, kzdl TEXT, dlzk TEXT, bz TEXT
);
CREATE TABLE IF NOT EXISTS sb_byq_6kv_s20 LIKE sb_byq_10kv_s13;
CREATE TABLE IF NOT EXISTS sb_byq_10kv_s20 LIKE sb_byq_10kv_s13;
CREATE TABLE IF NOT EXISTS sb_byq_10kv_scb13 LIKE sb_byq_10kv_s13;

-- 线路金具：类别(连接金具、悬垂线夹、耐张线夹)、型号、破坏荷载(kN)、重量(kg)、备注
CREATE TABLE IF NOT EXISTS jj (
  _id INT AUTO_INCREMENT PRIMARY KEY, lb VARCHAR(20), xh TEXT, phhz TEXT, zl TEXT, bz TEXT
);
