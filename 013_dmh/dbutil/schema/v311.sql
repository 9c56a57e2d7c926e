-- The DMH schema at level v311, the first level of System.dbLevels: the tables that dbutil's
-- migrations to the later levels work on, and the rows a new database starts with.
create schema DMH;

create table DMH.DMH_SYSTEM_ATTR (
  SYS_ATTR_ID integer not null,
  SYS_INT_ATTR integer,
  SYS_CHAR_ATTR varchar(254),
  UPDATE_TIMESTAMP timestamp not null default current timestamp,
  constraint DMH_SYSTEM_ATTR_PK primary key (SYS_ATTR_ID));

create table DMH.DMH_SITE (
  SITE_ID integer not null,
  NAME varchar(64) not null,
  DESCRIPTION varchar(254) not null default '',
  constraint DMH_SITE_PK primary key (SITE_ID));

create table DMH.DMH_RESOURCE_MNGR (
  RESOURCE_MNGR_ID integer not null,
  RESOURCE_NAME varchar(64) not null,
  RESOURCE_TYPE char(4) not null,
  SITE_ID integer not null default 0,
  CREATE_TOOL_ID integer not null default 0,
  constraint DMH_RESOURCE_MNGR_PK primary key (RESOURCE_MNGR_ID));

create table DMH.DMH_CONTAINER (
  CONTAINER_ID integer not null,
  CONTAINER_VERSION integer not null default 0,
  CONTAINER_TYPE_CD char(4) not null,
  PAR_CONTAINER_ID integer not null default 0,
  STATUS_CD char(1) not null default 'I',
  RESOURCE_MNGR_ID integer not null,
  CREATE_TIMESTAMP timestamp not null default current timestamp,
  CREATE_TOOL_ID integer not null default 0,
  CREATE_USER_ID char(8) not null default '',
  SITE_ID integer not null default 0,
  UPDATE_COUNT integer not null default 0,
  UPDATE_TIMESTAMP timestamp not null default current timestamp,
  SCAN_TIMESTAMP timestamp not null default current timestamp,
  CONTAINER_NAME varchar(254) not null,
  constraint DMH_CONTAINER_PK primary key (CONTAINER_ID));
create index DMH.DMH_CONTAINER_IX1 on DMH.DMH_CONTAINER (SITE_ID, CONTAINER_NAME);
create index DMH.DMH_CONTAINER_IX2 on DMH.DMH_CONTAINER (PAR_CONTAINER_ID);

create table DMH.DMH_FILE (
  FILE_ID integer not null,
  FILE_NAME varchar(254) not null,
  LANGUAGE_CD char(4) not null default '',
  constraint DMH_FILE_PK primary key (FILE_ID));

create table DMH.DMH_FILE_TO_CONT (
  FILE_ID integer not null,
  CONTAINER_ID integer not null,
  constraint DMH_FILE_TO_CONT_PK primary key (FILE_ID, CONTAINER_ID));

create table DMH.DMH_COMPILE_UNIT (
  COMP_UNIT_ID integer not null,
  MEMBER_ID integer not null,
  constraint DMH_COMPILE_UNIT_PK primary key (COMP_UNIT_ID));
create index DMH.DMH_COMPILE_UNIT_IX on DMH.DMH_COMPILE_UNIT (MEMBER_ID);

create table DMH.DMH_CU_STMT (
  COMP_UNIT_ID integer not null,
  STMT_NUM integer not null,
  MEMBER_ID integer not null,
  STMT_TYPE_ID integer not null,
  constraint DMH_CU_STMT_PK primary key (COMP_UNIT_ID, STMT_NUM));

create table DMH.DMH_MEM_NUM_ATTR (
  MEMBER_ID integer not null,
  ATTR_TYPE_ID integer not null,
  ATTR_NUM_VALUE integer not null default 0,
  constraint DMH_MEM_NUM_ATTR_PK primary key (MEMBER_ID, ATTR_TYPE_ID));

create table DMH.DMH_ANALYSIS_QUEUE (
  ANALYSIS_QUEUE_ID integer not null,
  RELATED_ID_1 integer not null,
  RELATED_ID_2 integer not null default 0,
  ANALYSIS_TYPE_CD smallint not null,
  CMPNT_TYPE_ID_1 integer not null default 0,
  CMPNT_TYPE_ID_2 integer not null default 0,
  CREATE_TIMESTAMP timestamp not null default current timestamp,
  CREATE_TOOL_ID integer not null default 0,
  CREATE_USER_ID char(8) not null default '',
  ANALYSIS_PARMS varchar(254) not null default '',
  constraint DMH_ANALYSIS_QUEUE_PK primary key (ANALYSIS_QUEUE_ID));

create table DMH.DMH_TABLES (
  ID integer not null,
  NAME varchar(128) not null,
  constraint DMH_TABLES_PK primary key (ID));

create table DMH.DMH_SRVLMAP (
  SRVLMAP_ID integer not null,
  T_TABLE integer not null,
  T_ID integer not null,
  constraint DMH_SRVLMAP_PK primary key (SRVLMAP_ID));

create table DMH.DMH_URLMAP (
  URLMAP_ID integer not null,
  URL varchar(254) not null,
  T_TABLE integer not null,
  T_ID integer not null,
  constraint DMH_URLMAP_PK primary key (URLMAP_ID));

create table DMH.DMH_LINKS_R (
  S_TABLE integer not null,
  S_ID integer not null,
  T_TABLE integer not null,
  T_ID integer not null,
  constraint DMH_LINKS_R_PK primary key (S_TABLE, S_ID, T_TABLE, T_ID));

create table DMH.DMH_LINKS_C (
  P_TABLE integer not null,
  P_ID integer not null,
  C_TABLE integer not null,
  C_ID integer not null,
  constraint DMH_LINKS_C_PK primary key (P_TABLE, P_ID, C_TABLE, C_ID));

create table DMH.DMH_LINKS_H (
  P_TABLE integer not null,
  P_ID integer not null,
  C_TABLE integer not null,
  C_ID integer not null,
  constraint DMH_LINKS_H_PK primary key (P_TABLE, P_ID, C_TABLE, C_ID));

create table DMH.DMH_LINKS_TC (
  S_TABLE integer not null,
  S_ID integer not null,
  T_TABLE integer not null,
  T_ID integer not null,
  DEPTH smallint not null default 0,
  constraint DMH_LINKS_TC_PK primary key (S_TABLE, S_ID, T_TABLE, T_ID));

create table DMH.DMH_DPL_EAR (
  ASSET_ID integer not null,
  NAME varchar(128) not null,
  NODE varchar(1000) not null default '',
  FILE_LOCATION varchar(1000) not null default '',
  constraint DMH_DPL_EAR_PK primary key (ASSET_ID));

create table DMH.DMH_W4AEURLPROVIDR (
  ASSET_ID integer not null,
  NAME varchar(128) not null,
  NODE varchar(1000) not null default '',
  FILE_LOCATION varchar(1000) not null default '',
  constraint DMH_W4AEURLPROVIDR_PK primary key (ASSET_ID));

create table DMH.DMH_EAR (
  EAR_ID integer not null,
  NAME varchar(128) not null,
  URL_SPACE smallint not null default 0,
  constraint DMH_EAR_PK primary key (EAR_ID));

create table DMH.DMH_WAR (
  WAR_ID integer not null,
  EAR_ID integer not null,
  NAME varchar(128) not null,
  URL_SPACE smallint not null default 0,
  TAGLIB_SPACE smallint not null default 0,
  constraint DMH_WAR_PK primary key (WAR_ID));

create table DMH.DMH_CUSTOM_QUERY (
  CQ_ID integer not null,
  NAME varchar(128) not null,
  QUERY varchar(4000) not null default '',
  constraint DMH_CUSTOM_QUERY_PK primary key (CQ_ID));

create table DMH.DMH_CRAWL_ROOT (
  CRAWL_ROOT_ID integer not null,
  RESOURCE_MNGR_ID integer not null,
  USERNAME varchar(64) not null default '',
  DESCRIPTION varchar(254) not null default '',
  FILESYSTEM_PATH varchar(254) not null default '',
  ACCESS varchar(1000) not null default '',
  constraint DMH_CRAWL_ROOT_PK primary key (CRAWL_ROOT_ID));

create table DMH.DMH_USER (
  USER_ID integer not null,
  USER_NAME varchar(64) not null,
  constraint DMH_USER_PK primary key (USER_ID));
create unique index DMH.DMH_USER_IX on DMH.DMH_USER (USER_NAME);

create table DMH.DMH_USER_CHAR_ATTR (
  USER_ID varchar(64) not null,
  ATTR_TYPE_ID integer not null,
  ATTR_CHAR_VALUE varchar(254) not null default '',
  constraint DMH_USER_CHAR_ATTR_PK primary key (USER_ID, ATTR_TYPE_ID));

insert into DMH.DMH_SYSTEM_ATTR (SYS_ATTR_ID, SYS_INT_ATTR, SYS_CHAR_ATTR) values (500, 311, 'Schema level');
insert into DMH.DMH_SITE (SITE_ID, NAME) values (1, 'LOCAL');
insert into DMH.DMH_RESOURCE_MNGR (RESOURCE_MNGR_ID, RESOURCE_NAME, RESOURCE_TYPE, SITE_ID) values (1, 'FileSystem', 'NTFS', 1);
insert into DMH.DMH_TABLES (ID, NAME) values (1, 'DMH_FILE'), (2, 'DMH_COMPILE_UNIT'), (3, 'DMH_CONTAINER'), (4, 'DMH_DPL_EAR'), (5, 'DMH_WAR');
commit;
