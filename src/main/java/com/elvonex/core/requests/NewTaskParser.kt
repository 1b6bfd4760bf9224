/*
 * Parser that binds replies to Codes<Task>, used by newTaskRequest.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Task
import rxhttp.wrapper.parse.SimpleParser

class NewTaskParser:SimpleParser<Codes<Task>>()
