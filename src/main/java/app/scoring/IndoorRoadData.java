/*
 * Stores and reads indoor map data kept in an indoor_road_data folder under the app's data
 * directory, with one folder per building named buildingId_version. saveIndoorData writes a
 * downloaded zip, extracts it, removes older folders of the same building and renames the new
 * folder with its version. getDataVersion and findDataFile find a building's folder by that name
 * prefix. loadFloorGrid parses a semicolon-separated floor-grid file, and loadBarricade parses a
 * run-length encoded obstacle grid. A shared static lock keeps file lookups from running while a
 * save is extracting and renaming.
 */
package app.scoring;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class IndoorRoadData {
    public static final String TAG = "eg";
    public static final char[] charTable = "PLACEHOLDER_KEY".toCharArray();
    /**
     * Held by saveIndoorData during extraction and renaming. findDataFile only tries it and
     * returns null instead of waiting, so a load during a save finds no file.
     */
    public static Lock lock = new ReentrantLock();

    public static void saveIndoorData(Context context, byte[] zipFileBytes, int dataVersion) throws IOException {
        // The first byte of the payload is dropped, and the remaining bytes are treated as the
        // zip; a one-byte payload leaves nothing and only logs a warning.
        zipFileBytes = Arrays.copyOfRange(zipFileBytes, 1, zipFileBytes.length);
        if (zipFileBytes.length != 0) {
            String dirPath = FileUtil2.getDirPath(context, "data");
            File extractDir = new File(dirPath, "indoor_road_data");
            if (!extractDir.exists()) {
                extractDir.mkdirs();
            }

            File zipFile = new File(extractDir, "temp.zip");
            // The zip is written as temp.zip inside the extraction folder. A write failure throws
            // IOException to the caller before the lock is taken.
            FileOutputStream fos = new FileOutputStream(zipFile);
            fos.write(zipFileBytes, 0, zipFileBytes.length);
            fos.flush();
            fos.close();
            String extractPath = TextHelper.TextJoiner.join(new StringBuilder().append(FileUtil2.getDirPath(context, "data")), File.separator, "indoor_road_data");
            lock.lock();

            try {
                // The returned value is used as the building id. When it is null, the temp file is
                // still deleted but no folder is replaced.
                String buildingId = ZipExtractor.extract(zipFile, extractPath, null);
                zipFile.delete();
                if (buildingId != null) {
                    String[] indoorDataDirs = new File(extractPath).list();
                    if (indoorDataDirs != null) {
                        for (String indoorDataDir : indoorDataDirs) {
                            // Removes every folder of this building, whatever its version (for
                            // building id B1, both B1_3 and B1_4), before the freshly extracted
                            // folder B1 is renamed.
                            if (indoorDataDir.startsWith(buildingId + "_")) {
                                File oldDir = new File(extractPath, indoorDataDir);
                                FileUtil2.delete(oldDir);
                            }
                        }
                    }

                    File newDir = new File(extractPath, buildingId);
                    // The extracted folder, named after the building id, gets the version suffix
                    // that getDataVersion later parses.
                    newDir.renameTo(new File(extractPath, buildingId + "_" + dataVersion));
                    if (Logger3.isEnabled()) {
                        Logger3.info(TAG, "new indoor data saved! buildingId = " + buildingId + " version = " + dataVersion);
                    }
                }
            } catch (Exception e) {
                // Errors from extraction and renaming are reported and swallowed, and the finally
                // block still releases the lock.
                ErrorLogger.reportCrash("IRDP", "sav data", e);
            } finally {
                lock.unlock();
            }
        } else {
            ErrorLog.warn("zip File Bytes is empty");
        }

    }

    public static BuildingFloorGrid loadFloorGrid(File userDataDir, String floorGridIndex) {
        // The floor-grid file is the entry named FLG inside the building's folder, found under
        // userDataDir.
        File floorGridFile = findDataFile(userDataDir, floorGridIndex, "FLG");
        if (floorGridFile != null && floorGridFile.exists()) {
            Logger3.info(TAG, "Floor Grid Path: " + floorGridFile.getPath());
            BuildingFloorGrid floorGrid = new BuildingFloorGrid();
            // The floorGridIndex argument serves as the building id.
            floorGrid.setBuildingId(floorGridIndex);
            Reader fileReader = null;
            BufferedReader bufferedReader = null;

            try {
                fileReader = new FileReader(floorGridFile);
                bufferedReader = new BufferedReader(fileReader);
                ArrayList<FloorGridEntry> entries = new ArrayList<>();
                String currentLine;
                // 每行格式: 名称;数值;以逗号分隔的列表
                while ((currentLine = bufferedReader.readLine()) != null) {
                    // A line with fewer than three fields throws an unchecked exception, which is
                    // caught below so the load returns null.
                    String[] parts = currentLine.split(";");
                    String name = parts[0];
                    // A line "A;1.5;x,y" gives name A, value 1.5 and items [x, y]. A non-numeric
                    // value throws NumberFormatException, and the load returns null.
                    double value = Double.parseDouble(parts[1]);
                    String[] items = parts[2].split(",");
                    entries.add(new FloorGridEntry(name, value, items));
                    Logger3.info(TAG, name + "," + value + "," + Arrays.toString(items));
                }
                floorGrid.setEntries(entries);
            } catch (IOException | RuntimeException e) {
                ErrorLogger.reportCrash("IRDP", "ld FLG", e);
                return null;
            } finally {
                try {
                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }

                    if (fileReader != null) {
                        fileReader.close();
                    }
                } catch (Exception e) {
                    Logger3.error(TAG, "file reader close error : ", e);
                }
            }

            // An empty file yields a grid with an empty entry list rather than null.
            return floorGrid;
        }
        return null;
    }


    public static GridMap loadBarricade(File userDataDir, String floorGridIndex, String modelFileName) {
        // The barricade file is the entry named modelFileName in the building's folder, and that
        // name also serves as the floor id.
        File barricadeFile = findDataFile(userDataDir, floorGridIndex, modelFileName);
        if (barricadeFile != null && barricadeFile.exists()) {
            Object fileReader = null;
            BufferedReader bufferedReader = null;
            GridMap grid = new GridMap();
            grid.setBuildingId(floorGridIndex);
            grid.setFloorId(modelFileName);
            // The resolution is fixed at 0.2 for every grid, because the file does not supply one.
            grid.setResolution(0.2D);
            Logger3.info(TAG, "Barricade Path: " + barricadeFile.getPath());

            int row = 0;
            boolean[][] barricadeData = null;

            loading:
            {
                try {
                    fileReader = new FileReader(barricadeFile);
                    bufferedReader = new BufferedReader((FileReader) fileReader);

                    for (String currentLine = null; (currentLine = bufferedReader.readLine()) != null; ++row) {
                        String[] cellStrings;
                        if (row == 0) {
                            cellStrings = currentLine.split(",");
                            double originX = Double.parseDouble(cellStrings[0]);
                            double originY = Double.parseDouble(cellStrings[1]);
                            grid.setOrigin(originX, originY);
                        } else if (row == 1) {
                            int[] size = new int[2];
                            cellStrings = currentLine.split(",");
                            size[0] = Integer.parseInt(cellStrings[0]);
                            size[1] = Integer.parseInt(cellStrings[1]);
                            grid.setSize(size);
                            // Allocated as size[0] rows by size[1] columns: "3,4" gives three rows
                            // of four cells, all starting false.
                            barricadeData = new boolean[size[0]][size[1]];
                        } else {
                            if (barricadeData == null) {
                                return null;
                            }

                            parseBarricadeRow(barricadeData, row, currentLine);
                        }
                    }

                    // A file with only the two header lines gives an all-false grid; a file with
                    // only the origin line gives a null barricade array.
                    grid.setBarricades(barricadeData);
                    // Leaves the labelled block so the method returns the grid. Any exception
                    // instead falls through to return null after the finally block closes the
                    // readers.
                    break loading;
                } catch (Exception e) {
                    ErrorLogger.reportCrash("IRDP", "ld barri", e);
                } finally {
                    try {
                        if (bufferedReader != null) {
                            bufferedReader.close();
                        }

                        if (fileReader != null) {
                            ((FileReader) fileReader).close();
                        }
                    } catch (Exception e) {
                        Logger3.error(TAG, "file reader close error : ", e);
                    }

                }

                return null;
            }

            return grid;
        } else {
            return null;
        }
    }


    public static int getDataVersion(Context context, String buildingId) {
        String[] indoorDatas = listIndoorData(context);
        String[] indoorDataBuildingInfo;
        int row = -1;
        if (indoorDatas != null && indoorDatas.length != 0) {
            try {
                for (String data : indoorDatas) {
                    // Only a directory named "<buildingId>_<version>" matches. The result is -1
                    // when nothing is found or parsing fails.
                    if (data.startsWith(buildingId + "_")) {
                        indoorDataBuildingInfo = data.split("_");
                        // Only the second underscore-separated part is parsed: "B1_12" gives 12. A
                        // name that splits differently fails to parse, and the method keeps -1.
                        row = Integer.parseInt(indoorDataBuildingInfo[1]);
                        break;
                    }
                }
            } catch (Exception e) {
                ErrorLogger.reportCrash("IRDP", "get ver", e);
            }

        }
        return row;
    }

    public static String[] listIndoorData(Context context) {
        String filePath = FileUtil2.getDirPath(context, "data");
        File indoorDataDir = new File(filePath, "indoor_road_data");
        // Null when the folder does not exist yet, as before the first save.
        return !indoorDataDir.exists() ? null : indoorDataDir.list();
    }

    public static File findDataFile(File indoorDataDir, String floorGridIndex, String floorModelIndex) {
        // Unlike saveIndoorData, this does not wait for the lock; while a save holds it, the
        // lookup returns null at once.
        if (lock.tryLock()) {
            try {
                File indoorRoadData = new File(indoorDataDir, "indoor_road_data");
                if (!indoorRoadData.exists()) {
                    return null;
                } else {
                    String[] files = indoorRoadData.list();
                    if (files != null) {
                        for (String file : files) {
                            // The first folder with this building's prefix that holds a file of
                            // exactly the requested name wins.
                            if (file.startsWith(floorGridIndex + "_")) {
                                File buildingDataDir = new File(indoorRoadData, file);
                                String[] floorModels = buildingDataDir.list();
                                if (floorModels != null) {
                                    for (String floorFile : floorModels) {
                                        if (floorFile.equals(floorModelIndex)) {
                                            return new File(buildingDataDir, floorFile);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    return null;
                }
            } catch (Exception e) {
                ErrorLogger.reportCrash("IRDP", "get file", e);
                return null;
            } finally {
                lock.unlock();
            }
        } else {
            return null;
        }
    }

    // 每行为交替出现的 false/true 连续个数
    public static void parseBarricadeRow(boolean[][] barricades, int row, String line) {
        // Runs start with false: "2,3,1" sets cells 0-1 false, 2-4 true and 5 false in array row
        // row - 2. Cells past the last run keep their earlier value. A run longer than the row
        // throws ArrayIndexOutOfBoundsException, which makes loadBarricade return null.
        String[] numbers = line.split(",");
        int colIndex = 0;
        boolean state = false;

        for (String number : numbers) {
            int count = Integer.parseInt(number);

            for (int j = 0; j < count; ++j) {
                barricades[row - 2][colIndex++] = state;
            }

            state = !state;
        }
    }
}
