package unnamed

import java.io.File

/**
 * 文件源
 */
class FileSource(file:File,parent: File?=null,name:String? = null):FileBase(file,parent,name)
